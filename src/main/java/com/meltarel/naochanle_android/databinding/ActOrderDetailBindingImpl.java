/*
 * Binds an OrderDetailEntity to the act_order_detail views. setBean stores the entity, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then takes and
 * clears the flags under the object's lock, reads the bean and its nested address, builds display
 * strings and writes them to eight text views through TextViewBindingAdapter. The shared
 * dirty-flag word decides whether a pass writes anything.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActOrderDetailBindingImpl extends ActOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id take slots 10 to 34. Slots 1 to 9 are absent from this table and are located
   * through the tags the layout gives them, and the root takes slot 0, so mapBindings is asked for
   * 35 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider_1, 10);
    sViewsWithIds.put(R.id.divider_5, 11);
    sViewsWithIds.put(R.id.all_content, 12);
    sViewsWithIds.put(com.shehuan.niv.R.id.scrollView, 13);
    sViewsWithIds.put(R.id.all_header, 14);
    sViewsWithIds.put(R.id.tv_order_status, 15);
    sViewsWithIds.put(R.id.all_countdown, 16);
    sViewsWithIds.put(R.id.tv_order_minute, 17);
    sViewsWithIds.put(R.id.tv_order_second, 18);
    sViewsWithIds.put(R.id.sb_order_step, 19);
    sViewsWithIds.put(R.id.tv_order_depict, 20);
    sViewsWithIds.put(R.id.rl_address, 21);
    sViewsWithIds.put(R.id.iv_address, 22);
    sViewsWithIds.put(R.id.listview, 23);
    sViewsWithIds.put(R.id.rl_pay_info, 24);
    sViewsWithIds.put(R.id.rl_order_info, 25);
    sViewsWithIds.put(R.id.ll_v1, 26);
    sViewsWithIds.put(R.id.tv1, 27);
    sViewsWithIds.put(R.id.view_divider, 28);
    sViewsWithIds.put(R.id.tv2, 29);
    sViewsWithIds.put(R.id.tv3, 30);
    sViewsWithIds.put(R.id.tv4, 31);
    sViewsWithIds.put(R.id.all_bottom_space, 32);
    sViewsWithIds.put(R.id.tv_button_one, 33);
    sViewsWithIds.put(R.id.tv_button_two, 34);
  }
  // views
  @NonNull
  private final com.zhy.autolayout.AutoLinearLayout mboundView0;
  @NonNull
  private final com.zhy.autolayout.AutoLinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ActOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameters, not slot numbers:
    // tvBusinessTime comes from slot 9, tvCreateTime from 8, tvName from 2, tvPriceDes from 5 and
    // tvTotalPrice from 6.
    super(bindingComponent, root, 0
        , (com.zhy.autolayout.AutoLinearLayout) bindings[32]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[12]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[16]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[22]
        , (com.meltarel.naochanle_android.widgets.BanSlideListView) bindings[23]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[26]
        , (com.zhy.autolayout.AutoRelativeLayout) bindings[21]
        , (com.zhy.autolayout.AutoRelativeLayout) bindings[25]
        , (com.zhy.autolayout.AutoRelativeLayout) bindings[24]
        , (com.meltarel.naochanle_android.widgets.StepBarView) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[28]
        );
    // Slots 0, 1, 3, 4 and 7 have no public field and are kept here; slots 3, 4 and 7 receive text
    // in executeBindings.
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Clearing these tags, like those of the private views above, removes the lookup tags once
    // every view is held in a field.
    this.tvBusinessTime.setTag(null);
    this.tvCreateTime.setTag(null);
    this.tvName.setTag(null);
    this.tvPriceDes.setTag(null);
    this.tvTotalPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending bean bit. 0x2 alone still passes the 0x3
        // test in executeBindings, so every text is rewritten anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setBean((com.meltarel.naochanle_android.bean.order.OrderDetailEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meltarel.naochanle_android.bean.order.OrderDetailEntity Bean) {
    // The field is written before bit 0x1 is set, so a pass that sees the bit reads the new
    // entity; notifyPropertyChanged(1) then informs listeners of property id 1.
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock lets a setBean during this pass set a fresh bit
    // and request another pass instead of being cleared here.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int beanGoodsCount = 0;
    java.lang.String beanAddressShrArea = null;
    java.lang.String beanGoodsCountText = null;
    com.meltarel.naochanle_android.bean.order.OrderDetailEntity bean = mBean;
    java.lang.String beanTradeTime = null;
    java.lang.String priceDesText = null;
    java.lang.String stringValueOf = null;
    java.lang.String beanAddressShrAddress = null;
    java.lang.String beanAddressShrTel = null;
    java.lang.String beanOrderSn = null;
    java.lang.String beanCreateTime = null;
    java.lang.String beanAddressShrName = null;
    com.meltarel.naochanle_android.bean.order.AddressBean beanAddress = null;
    java.lang.String beanPayPriceText = null;
    java.lang.String beanPayPrice = null;

    // 0x3 covers the bean bit 0x1 and the invalidate-all bit 0x2, so either one recomputes every
    // string; right after construction the flags are 0x2, and 0x2 & 0x3 is 2.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean all reads are skipped: the count stays 0 and price and address stay
        // null. The count text then becomes the prefix literal followed by 0, and the price text
        // becomes null followed by the suffix literal.
        if (bean != null) {
            // read bean.goods_count
            beanGoodsCount = bean.getGoods_count();
            // read bean.address
            beanAddress = bean.getAddress();
            // read bean.trade_time
            beanTradeTime = bean.getTrade_time();
            // read bean.order_sn
            beanOrderSn = bean.getOrder_sn();
            // read bean.create_time
            beanCreateTime = bean.getCreate_time();
            // read bean.pay_price
            beanPayPrice = bean.getPay_price();
        }
        // read ("共") + (bean.goods_count)
        beanGoodsCountText = ("\u5171" + (beanGoodsCount));
        // read (bean.pay_price) + ("币")
        beanPayPriceText = (beanPayPrice) + ("\u5e01");


        // The address can be null even when the bean is not. In that case all four address strings
        // stay null, the name and phone views receive null, and the joined address text reads
        // nullnull. Otherwise the area is placed directly before the street address with no
        // separator, so area A and address B give AB.
        if (beanAddress != null) {
            // read bean.address.shr_area
            beanAddressShrArea = beanAddress.shr_area;
            // read bean.address.shr_tel
            beanAddressShrTel = beanAddress.shr_tel;
            // read bean.address.shr_name
            beanAddressShrName = beanAddress.shr_name;
            // read bean.address.shr_address
            beanAddressShrAddress = beanAddress.shr_address;
        }
        // read (goods count text) + ("件，共计：")
        priceDesText = (beanGoodsCountText) + ("\u4ef6\uff0c\u5171\u8ba1\uff1a");
        // read (addressShrArea) + (addressShrAddress)
        stringValueOf = (beanAddressShrArea) + (beanAddressShrAddress);
    }
    // Tested again with the same mask, so view writes happen only on passes where the bean changed
    // or everything was invalidated; a pass with flags 0 changes no view.
    if ((dirtyFlags & 0x3L) != 0) {

        // The private views get the phone (slot 3), the joined area and address (slot 4) and the
        // order number (slot 7). The public fields get the recipient name, trade and creation
        // times, the count description and the price text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAddressShrTel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOf);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanOrderSn);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessTime, beanTradeTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, beanCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanAddressShrName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDes, priceDesText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, beanPayPriceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
