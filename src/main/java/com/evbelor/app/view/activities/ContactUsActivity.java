/*
 * Shows contact details fetched from the server, a map of their locations, and a bottom sheet of
 * phone numbers to dial. The model arrives either from the base bindModel or from
 * NetworkApi.getContactUs, after which bindView fills the binding and sets mIsDataReady, while
 * getMapAsync sets mIsMapReady through onMapReady. Both flags share one callback that places
 * markers only when both are true, so the two asynchronous paths can finish in either order. A
 * phone tap dials at once when there is a single number; otherwise it opens the bottom sheet list,
 * whose items dial the chosen number.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.volley.VolleyError;
import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityContactusBinding;
import com.evbelor.app.databinding.ItemPhoneBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ContactUs;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.view.customviews.WorkaroundMapFragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.model.Location;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.m;

import java.util.ArrayList;
import java.util.List;

public class ContactUsActivity extends MyActivity<ContactUs,ActivityContactusBinding>
    implements OnMapReadyCallback {

  /**
   * Drives the phone bottom sheet; only the collapsed and expanded states are set in this class.
   */
  BottomSheetBehavior behavior;
  WorkaroundMapFragment mMapFragment;
  BottomSheetDialog mBottomSheetDialog;
  /**
   * Number handed to call(); while it is empty nothing is dialed.
   */
  private String mPhoneNum = "";
  private GoogleMap mMap;
  /**
   * Decides both whether the map fragment is set up and whether bindView hides the map container.
   */
  private boolean mSupportGooglePlayServices;
  private ObservableBoolean mIsMapReady = new ObservableBoolean(false);
  private ObservableBoolean mIsDataReady = new ObservableBoolean(false);
  private Observable.OnPropertyChangedCallback onPropertyChangedObserver = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // Runs on every change of either flag; mMap is assigned only in onMapReady, so this check
      // keeps addMarkers from touching a null map.
      if (mIsMapReady.get() && mIsDataReady.get()) addMarkers(model.getLocations());
    }
  };

  @Override protected void initialize() {
    super.initialize(true, R.layout.activity_contactus);
    model = new ContactUs();
    mIsMapReady.addOnPropertyChangedCallback(onPropertyChangedObserver);
    // Both flags use the same observer, so whichever becomes true last triggers the markers.
    mIsDataReady.addOnPropertyChangedCallback(onPropertyChangedObserver);
  }

  @Override protected void setupView() {
    super.setupView();
    customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));
    behavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet);
    binding.bottomSheet.list.setHasFixedSize(true);
    binding.bottomSheet.list.setLayoutManager(new LinearLayoutManager(this));
    binding.bottomSheet.close.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismissBottomSheet();
      }
    });
    binding.bottomSheet.title.setText("تماس با شرکت نمونه");
    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {

      }

      @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // An offset of exactly 0 is the collapsed position and hides the overlay; any other
        // offset, including negative values while moving toward hidden, shows it.
        if (slideOffset == 0.0F) {
          hideOverlay();
        } else {
          showOverlay();
        }
      }
    });
    mSupportGooglePlayServices = Utils.supportGooglePlayServices();
    // Without Play Services the fragment is never requested, mIsMapReady stays false, and markers
    // are never added.
    if (mSupportGooglePlayServices) {
      mMapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
      mMapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
        @Override public void onTouch() {
          // Stops the enclosing scroll view from taking touch events, so dragging the map pans it
          // instead of scrolling the page.
          binding.content.scrollView.requestDisallowInterceptTouchEvent(true);
        }
      });
      mMapFragment.getMapAsync(this);
    } else {
      m.warningToast(getString(R.string.google_play_services_not_support));
    }
  }

  @Override protected ContactUs bindModel(Bundle savedInstanceState) {
    // A null result from the base means no model is available yet, so data is fetched and null is
    // returned until the callback rebinds.
    if (super.bindModel(savedInstanceState) == null) {
      sendGetRequest();
      return null;
    } else {
      bindView();
      return model;
    }
  }

  @Override protected void bindView() {
    super.bindView();
    binding.setViewModel(model);
    binding.bottomSheet.list.setAdapter(new BindableAdapter<String, ItemPhoneBinding>(R.layout.item_phone,
        model.getPhones()) {
      @Override protected void updateBinding(ItemPhoneBinding binding, int position) {
        binding.setTel(getItem(position));
        // Each row collapses the sheet, stores its own number and dials it.
        binding.setCallback(new ItemClickHandler<String>() {
          @Override public void onItemClick(View view, String item) {
            dismissBottomSheet();
            mPhoneNum = item;
            call();
          }
        });
      }
    });
    // If the map is already ready, this set triggers addMarkers immediately through the shared
    // observer.
    mIsDataReady.set(true);
    model.isSet.set(true);
    showContent(new BaseActivity.ContentViewListener() {
      @Override public void onContentViewChanged(View currentView) {
        // The map area is hidden only after content is shown, since the map fragment was never set
        // up.
        if (!mSupportGooglePlayServices) binding.content.mapContainer.setVisibility(View.GONE);
      }
    });
  }

  @Override public void finish() {
    super.finish();
    slideDownActivity();
  }

  @Override protected void onTryAgain(int requestTag) {
    super.onTryAgain(requestTag);
    showWaiting();
    sendGetRequest();
  }

  @Override protected void sendGetRequest() {
    super.sendGetRequest();
    NetworkApi.getContactUs(new NetworkApi.VolleyCallback<ContactUs>() {
      @Override public void onSuccess(ContactUs res) {
        // The response replaces the model wholesale and bindView rebinds everything, including a
        // new adapter.
        model = res;
        bindView();
      }

      @Override public void onFailed(VolleyError error) {
        showServerFailed();
      }
    });
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    mIsMapReady.set(true);
  }

  @Override protected void onOverlayClicked() {
    super.onOverlayClicked();
    // A tap on the overlay collapses the sheet, which drives the offset to 0 and hides the overlay
    // through onSlide.
    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  public void showBottomSheet() {
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  public void dismissBottomSheet() {
    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  public void showPhoneNumbers(View view) {
    // An empty list does nothing; a list of one number dials it directly; two or more open the
    // sheet to choose.
    if (!model.getPhones().isEmpty()) {
      if (model.getPhones().size() == 1) {
        mPhoneNum = model.getPhones().get(0);
        call();
      } else {
        showBottomSheet();
      }
    }
  }

  private void call() {
    if (!mPhoneNum.isEmpty()) DeviceUtil.dial(this, mPhoneNum);
  }

  private void addMarkers(List<Location> locations) {
    if (!locations.isEmpty()) {
      List<LatLng> latLngList = new ArrayList<>();
      for (Location loc : locations) {
        // locations without coordinates are skipped
        if (loc.getLatitude() == 0 || loc.getLongitude() == 0) continue;
        LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        latLngList.add(latLng);
        MarkerOptions marker = new MarkerOptions().title(loc.getTitle())
            .position(latLng)
            .snippet(loc.getDescription());
        mMap.addMarker(marker);
      }
      // Two or more points are fitted into bounds; one point is centred at zoom 15; if every
      // location was skipped, the camera is left unchanged.
      if (latLngList.size() > 1) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngList) builder.include(latLng);
        Stream.of(latLngList).forEach(latLng -> builder.include(latLng));
        LatLngBounds bounds = builder.build();
        int width = MyApplication.getDeviceInfo().getScreenWidth();
        // Padding is 10% of the pixel width on screens wider than 700dp and 20% otherwise, e.g. a
        // 1080 px wide screen of 360dp gets 216 px.
        int padding = (int) (MyApplication.getDeviceInfo().getScreenWidthInDP() > 700 ? width * 0.1 : width * 0.2);
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        mMap.moveCamera(cu);
      } else if (!latLngList.isEmpty()) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLngList.get(0), 15);
        mMap.moveCamera(update);
      }
    }
  }

  public void launchFeedback(View view) {
    // The FAB menu is closed with animation before leaving, so it is not left open on return.
    binding.fabMenu.close(true);
    startActivity(new Intent(this, FeedbackActivity.class));
    slideInActivity();
  }

  public void launchBugReport(View view) {
    binding.fabMenu.close(true);
    startActivity(new Intent(this, BugReportActivity.class));
    slideInActivity();
  }
}
