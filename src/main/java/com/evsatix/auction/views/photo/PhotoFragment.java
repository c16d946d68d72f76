/*
 * One page of the photo viewer: it shows a single zoomable image that Glide loads from a URL list,
 * and it closes the hosting activity when the photo is tapped. onCreateView inflates the layout
 * and finds the PhotoView, and onViewCreated then fills it using the index and list taken from the
 * arguments bundle.
 */
package com.evsatix.auction.views.photo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evsatix.auction.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * onViewCreated needs the values given to the two-argument constructor. It also keeps them in the
 * arguments, which a page recreated through the empty constructor gets back.
 */
@SuppressLint("ValidFragment")
public class PhotoFragment extends Fragment {
    private PhotoView mPhotoView;
    /**
     * Placeholder of -1 until a constructor or the arguments supply a real index.
     */
    private int currIndex = -1;
    private List<String> photos;

    public PhotoFragment() {
    }

    public PhotoFragment(int currIndex, List<String> photos) {
        super();
        this.currIndex = currIndex;
        this.photos = photos;
        Bundle args = new Bundle();
        args.putInt("currIndex", currIndex);
        // Copied into an ArrayList because putStringArrayList takes that type; later changes to
        // the caller's list don't reach this page.
        args.putStringArrayList("photos", new ArrayList<>(photos));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        mPhotoView = (PhotoView) view.findViewById(R.id.photo_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currIndex = getArguments().getInt("currIndex");
        photos = getArguments().getStringArrayList("photos");
        // currIndex must lie inside the list; an index past its end makes get throw
        // IndexOutOfBoundsException before anything loads.
        Glide.with(getActivity())
                .load(photos.get(currIndex))
                .into(mPhotoView);
        // Made clickable so the PhotoView passes taps on to the tap listener below.
        mPhotoView.setClickable(true);
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Ends the whole activity, not just this page, so a tap on any photo closes the
                // viewer.
                getActivity().finish();
            }
        });
    }
}
