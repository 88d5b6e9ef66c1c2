/*
 * Lays out the shopping cart MVP contract: listing, adding, single and batch delete, count updates
 * and clearing invalid goods. Each Model call takes a BaseMvpListener, each Presenter call the
 * same inputs plus isLoading, and each View callback has the matching name. Listing returns
 * ShopCartBean items, add and update return a CartNumBean, and the removal calls return a String
 * message.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.CartNumBean;
import com.meltarel.naochanle_android.bean.order.ShopCartBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface CartContract {

    /**
     * addCart takes an int productCode and an int action code; batch delete takes one String
     * called data rather than a list, and updateCartNum also passes a data String with the token.
     */
    interface Model extends BaseModel {
        //获取购物车列表
        void getCartList(String token, BaseMvpListener listener);

        //获取购物车的数量
        void addCart(String token, int productCode, int action, BaseMvpListener listener);

        //删除单个购物车
        void deleteCart(String cartId, BaseMvpListener listener);

        //批量删除购物车
        void deleteBatchCart(String data, BaseMvpListener listener);

        //修改购物车信息
        void updateCartNum(String token, String data, BaseMvpListener listener);

        //清空无效商品
        void clearInvalidGoods(String token, String cartId, BaseMvpListener listener);
    }

    interface View extends IBaseView {
        /*获取购物车列表*/
        void getCartList(List<ShopCartBean> beans);

        /*获取购物车的数量*/
        void addCart(CartNumBean num);

        /*删除单个购物车*/
        void deleteCart(String message);

        /*批量删除购物车*/
        void deleteBatchCart(String message);

        /*修改购物车信息*/
        void updateCartNum(CartNumBean num);

        /*清空无效商品*/
        void clearInvalidGoods(String message);
    }

    /**
     * clearInvalidGoods needs both the token and a cartId.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /*购物车列表*/
        public abstract void getCartList(String token, boolean isLoading);

        /*获取购物车的数量*/
        public abstract void addCart(String token, int productCode, int action, boolean isLoading);

        /*删除单个购物车*/
        public abstract void deleteCart(String cartId, boolean isLoading);

        /*批量删除购物车*/
        public abstract void deleteBatchCart(String data, boolean isLoading);

        /*修改购物车信息*/
        public abstract void updateCartNum(String token, String data, boolean isLoading);

        /*清空无效商品*/
        public abstract void clearInvalidGoods(String token, String cartId, boolean isLoading);
    }
}
