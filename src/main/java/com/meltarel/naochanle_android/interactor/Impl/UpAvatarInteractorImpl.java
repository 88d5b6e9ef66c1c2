/*
 * Uploads an image file and reports the resulting avatar data to one listener. UpAvatar wraps the
 * path in a File, puts it under the "file" key and passes the map to RequestManagerNew.upLoadFile
 * for URL_UPLOAD_IMAGE. The typed UserAvatarBean goes to onSuccess, a plain failure message to
 * onException and an ErrorBean to onBusinessError.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IUpAvatarInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.io.File;
import java.util.HashMap;

public class UpAvatarInteractorImpl implements IUpAvatarInteractor {
    private BaseLoadedListener mUploadListener;

    public UpAvatarInteractorImpl(BaseLoadedListener uploadListener) {
        mUploadListener = uploadListener;
    }

    @Override
    public void UpAvatar(String imagePath) {
        HashMap<String, Object> params = new HashMap<>();
        // new File does not check the path, so a missing file is not detected here. A null
        // imagePath throws NullPointerException from the File constructor.
        File file=new File(imagePath);
        params.put("file",file);
        RequestManagerNew.getInstance().upLoadFile(API.getInstance().URL_UPLOAD_IMAGE, params, new ReqCallBackNew<UserAvatarBean>() {
            @Override
            public void onReqSuccess(UserAvatarBean result) {
                mUploadListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                mUploadListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mUploadListener.onBusinessError(errorBean);
            }
        });
    }
}
