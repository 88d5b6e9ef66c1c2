/*
 * Fills ACT_BuyRecord's lvBuyRecord from its layout and clears it on unbind. The one-argument
 * constructor searches the activity window's decor view.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ACT_BuyRecord_ViewBinding implements Unbinder {
  private ACT_BuyRecord target;

  public ACT_BuyRecord_ViewBinding(ACT_BuyRecord target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_BuyRecord_ViewBinding(ACT_BuyRecord target, View source) {
    this.target = target;

    target.lvBuyRecord = Utils.findRequiredViewAsType(source, R.id.lv_buy_record, "field 'lvBuyRecord'", ListView.class);
  }

  @Override
  public void unbind() {
    ACT_BuyRecord target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBuyRecord = null;
  }
}
