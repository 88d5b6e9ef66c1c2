/*
 * Declares one void request for a tag list filtered by type.
 */
package com.meltarel.naochanle_android.interactor;

public interface ITagInteractor {

    public void getTagList(String type);
}
