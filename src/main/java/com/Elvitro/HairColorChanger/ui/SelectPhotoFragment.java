/*
 * Lets the user pick the source photo for the editor. The gallery button hands off to a shared
 * gallery opener. The camera button first inserts an empty MediaStore image entry and passes its
 * Uri to the camera opener, which onActivityResult later reads back. When either result yields a
 * non-null file path, this fragment is replaced by PhotoFragment with the path as its "url"
 * argument.
 */
package com.Elvitro.HairColorChanger.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Elvitro.HairColorChanger.R;
import com.Elvitro.HairColorChanger.baseclass.BaseActivity;
import com.Elvitro.HairColorChanger.utility.AppUtilityMethods;
import com.Elvitro.HairColorChanger.utility.ImageUtility;

public class SelectPhotoFragment extends Fragment implements View.OnClickListener {
    /**
     * Set only by openCamera and read in onActivityResult for the camera result; null until the
     * camera has been opened.
     */
    private Uri imageUri;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_select_photo, container, false);
        ((MainActivity) getActivity()).getSupportActionBar().hide();

        view.findViewById(R.id.btn_camera).setOnClickListener(this);
        view.findViewById(R.id.btn_gallery).setOnClickListener(this);
        ((MainActivity) getActivity()).showHideMenus(true);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_gallery:
                openGallery();
                break;
            case R.id.btn_camera:
                openCamera();

                break;
        }
    }

    private void openGallery() {
        AppUtilityMethods.getInstance().openGallery(getActivity());
    }

    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New_Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        // The new entry's Uri is where the camera is asked to write. It is null if the insert
        // fails, and onActivityResult checks for that.
        imageUri = getActivity().getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        AppUtilityMethods.getInstance().openCamera(getActivity(), imageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImageUtility imageUtility = ImageUtility.getInstance();
        // 201: gallery pick, 202: camera capture
        if (requestCode == 201) {
            // A null path leaves the user on this screen.
            String path = imageUtility.selectedImage(getActivity(), data);
            if (path != null) {
                goToPhotoFragment(path);
            }
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            if (imageUri != null) {
                // Resolves the camera's MediaStore entry to a file path, passing ".jpg" as the
                // extension.
                String path = imageUtility.selectedImage(getActivity(), imageUri, ".jpg");
                if (path != null) {
                    goToPhotoFragment(path);
                }
            }
        }
    }

    /**
     * The "url" key must match the one PhotoFragment.onCreate reads, or the editor gets no image
     * path.
     */
    private void goToPhotoFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ((BaseActivity) getActivity()).replaceFragment(PhotoFragment.class.getName(), SelectPhotoFragment.class.getName(), bundle);
    }
}
