/*
 * Shows the tracking screen for one order. It reads an order id and an optional serialized
 * OrderDetail from the intent; when no detail is passed, it asks OrderTrackerViewModel to load
 * one, and setObserve watches that model's orderDetail and errorResponse. setOrderData sets the
 * toolbar title and the package images, then hands off to setDataList. setDataList colours a
 * timeline of steps against the first fulfillment's status and fills the tracking, carrier,
 * location and shipping views. When the map is enabled, it stores a position that onMapReady later
 * marks. Display switches come from orderUi, and labels come from BaseApplication.orderUi
 * translations with English fallbacks.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackerBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.FulfillmentItemModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderUi
import com.bratelor.shopifymobileapp.repository.models.responseModel.TimeLineModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.timeLineModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderImage
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderStatus
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderTracker

/**
 * Implements OnMapReadyCallback so that setDataList can pass this activity to getMapAsync.
 */
class OrderTrackerActivity : BaseActivity<ActivityOrderTrackerBinding>(), OnMapReadyCallback {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the binding is meant to be touched only from
     * the main thread.
     */
    override val binding: ActivityOrderTrackerBinding by lazy(
        LazyThreadSafetyMode.NONE,
        OrderTrackerActivitySpecialInlinedViewBindingClosure(this)
    )
    private val orderTrackerViewModel: OrderTrackerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OrderTrackerActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    /**
     * Read once when the activity is constructed; showInternalServerError uses this copy, not a
     * fresh read of BaseApplication.language.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    /**
     * Also read once at construction, while setOrderData and setDataList read
     * BaseApplication.orderUi directly for the title and labels, so the two can differ if the
     * global changes later.
     */
    private var orderUi: OrderUi? = BaseApplication.orderUi
    /**
     * Stays null until initViews runs; setDataList only calls getMapAsync through a safe call.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays empty when the intent has no "orderId" extra, and callOrderDetails still sends that
     * value to the view model.
     */
    private var orderId = ""
    private var orderStatusAdapter: AdapterOrderStatus? = null
    /**
     * Written by setDataList and read by onMapReady; onMapReady falls back to 0.0 for each
     * coordinate when it is null.
     */
    private var latLng: LatLng? = null
    /**
     * Refilled from timeLineModel on each setDataList call and handed to AdapterOrderStatus as the
     * status timeline.
     */
    private val mDataList = ArrayList<TimeLineModel>()

    /**
     * The order matters: getIntentData sets orderId and initViews sets mapFragment before
     * setToolbar, which may load or render the order. Observers are only registered after a
     * request may already have been started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initViews()
        setToolbar()
        setObserve()
    }

    /**
     * Hides the tracking, carrier and location rows up front; setDataList reveals them only once
     * an order arrives.
     */
    private fun getIntentData() {
        binding.txtTrackId.beGone()
        binding.txtTrack.beGone()
        binding.txtCarrierName.beGone()
        binding.txtCarrier.beGone()
        binding.txtLocationName.beGone()
        binding.txtLocation.beGone()
        // When the extra is missing, the user sees a snackbar, but onCreate still goes on to
        // setToolbar.
        intent.getStringExtra("orderId")?.let {
            orderId = it
        } ?: run {
            val snackBar = Snackbar.make(
                binding.root,
                "Order Not Found.",
                Snackbar.LENGTH_LONG
            )
            val snackBarView = snackBar.view
            val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
            textView.typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackBar.show()
        }

    }

    /**
     * Besides setting up the toolbar, this decides where the data comes from: a passed OrderDetail
     * is rendered at once, and otherwise a network load starts.
     */
    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // API 33 (TIRAMISU) and later use the typed getSerializableExtra. Older versions use the
        // untyped call with a safe cast, so a value of another type counts as missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("orderDetail", OrderDetail::class.java)
        } else {
            intent.getSerializableExtra("orderDetail") as? OrderDetail
        }?.let {
            setOrderData(it)
        } ?: callOrderDetails()
    }

    private fun initViews() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment?
    }

    /**
     * Without a connection, the progress bar is never shown and only the internet view's layout
     * appears.
     */
    private fun callOrderDetails() {
        if (Utils.checkConnection(this)) {
            binding.progressBar.beVisible()
            orderTrackerViewModel.getOrderDetails(orderId)
        } else {
            binding.internetView.mainLayout.beVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setObserve() {
        observe(orderTrackerViewModel.orderDetail, OrderTrackerActivitySetObserveClosure(this))
        observe(orderTrackerViewModel.errorResponse, OrderTrackerActivitySetObserveClosure2(this))
    }

    @SuppressLint("SetTextI18n")
    internal fun setOrderData(orderDetails: OrderDetail?) {
        orderDetails?.order?.let { orderModel ->
            orderUi?.let {
                if (it.packageDetails) {
                    binding.txtPackageContent.beVisible()
                    binding.rvOrderImages.beVisible()
                    binding.rvOrderImages.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvOrderImages.adapter = AdapterOrderImage(orderModel.lineitems)
                }
                setDataList(orderModel)
                // This local shadows the orderId field and holds the number prefix. Example:
                // prefix "#", number 1001 and suffix "" give the title "Order ID: #1001".
                val orderId: String = BaseApplication.orderUi?.orderNumberPrefix ?: "#"

                val suffix: String = BaseApplication.orderUi?.orderNumberSuffix ?: ""

                val order: String =
                    BaseApplication.orderUi?.translations?.resultPage?.orderId ?: "Order ID"

                binding.appbar.textViewToolBarTitle.text =
                    order + ": " + orderId + orderModel.orderNumber + suffix
            }

        }
        binding.progressBar.beGone()
    }

    /**
     * A null throwable, a null message or an empty message all end in showInternalServerError.
     * When message is null, the inner let yields null, so the outer elvis runs. Only a non-empty
     * message is shown as is.
     */
    internal fun handleAPIError(it: Throwable?) {
        binding.progressBar.beGone()
        it?.let {
            it.message?.let {
                if (it.isEmpty()) {
                    showInternalServerError()
                } else {
                    val snackBar =
                        Snackbar.make(
                            binding.constraintLayout,
                            it,
                            Snackbar.LENGTH_LONG
                        )
                    val snackBarView = snackBar.view
                    val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackBar.show()
                }
            }
        } ?: run {
            showInternalServerError()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setDataList(orderDetails: OrderModel) {
        // All six rows are made visible here, so the conditional blocks further down only decide
        // whether a value text is written.
        binding.txtTrackId.beVisible()
        binding.txtTrack.beVisible()
        binding.txtCarrierName.beVisible()
        binding.txtCarrier.beVisible()
        binding.txtLocationName.beVisible()
        binding.txtLocation.beVisible()
        binding.txtTrack.text =
            (BaseApplication.orderUi?.translations?.resultPage?.trackingId ?: "Tracking ID") + ":"
        binding.txtCarrier.text =
            (BaseApplication.orderUi?.translations?.resultPage?.carrier ?: "Carrier") + ":"
        binding.txtLocation.text =
            (BaseApplication.orderUi?.translations?.resultPage?.location ?: "Location") + ":"
        binding.txtPackageContent.text =
            (BaseApplication.orderUi?.translations?.resultPage?.packageContents ?: "Package Contents") + ":"
        binding.txtShippingInfo.text =
            (BaseApplication.orderUi?.translations?.resultPage?.shippingInformation
                ?: "Shipping Information") + ":"
        mDataList.clear()
        mDataList.addAll(timeLineModel)
        // Strips any "#" so that both the plain "#" prefix and the "#75" prefix can be put in
        // front of the colour. For example, "#2F9F00" becomes "2F9F00".
        val color: String = this.orderUi?.progressBarColor?.replace("#", "") ?: "2F9F00"
        // Stays true until a step has been handled; later steps get the translucent "#75" colours
        var beforeMatch = true
        for (i in mDataList) {
            i.startLineColor = (if (!beforeMatch) "#75" else "#") + color
            i.endLineColor = (if (!beforeMatch) "#75" else "#") + color
            i.dotColor = "#$color"
            i.status = if (!beforeMatch) "OrderStatus.ACTIVE" else ""

            // With no fulfillments, every step gets "#75" lines and the "OrderStatus.ACTIVE"
            // status. Only the first step is reset to an empty status and given the order's
            // createdAt date.
            if (orderDetails.fulfillments.isNullOrEmpty()) {
                mDataList[0].date = orderDetails.createdAt
                i.endLineColor = "#75$color"
                i.startLineColor = "#75$color"
                i.status = "OrderStatus.ACTIVE"
                mDataList[0].status = ""
            } else {
                // Steps up to and including the matching one get the fulfillment's
                // shopifyUpdatedAt date, and later steps get an empty date.
                i.date =
                    if (!beforeMatch) "" else (orderDetails.fulfillments[0] as FulfillmentItemModel).shopifyUpdatedAt
                        ?: ""
                val status = (orderDetails.fulfillments[0] as FulfillmentItemModel).hulkappsStatus
                // A step whose matchStatus differs from hulkappsStatus, compared ignoring case,
                // keeps beforeMatch true, so the next step is also coloured as reached. Example
                // with steps A, B, C and status matching B: A and B keep full colours and dates,
                // B's end line gets "#75", and C is ACTIVE with "#75" lines and no date. If no
                // step matches, every step stays full-coloured and dated.
                if (status == null || !i.matchStatus.equals(status, ignoreCase = true)) {
                    continue
                }
                i.endLineColor = "#75$color"
            }
            beforeMatch = false
        }

        if (!orderDetails.fulfillments.isNullOrEmpty()) {

            // The map is shown only when orderUi allows it and the fulfillment has a location; a
            // null lat or lng becomes 0.0.
            if (this.orderUi != null && this.orderUi!!.displayMap && (orderDetails.fulfillments[0] as FulfillmentItemModel).location != null) {
                binding.flLocation.beVisible()
                mapFragment?.getMapAsync(this)

                latLng = LatLng(
                    (orderDetails.fulfillments[0] as FulfillmentItemModel).location?.lat ?: 0.0,
                    (orderDetails.fulfillments[0] as FulfillmentItemModel).location?.lng ?: 0.0
                )
            }

            // The tracking number text is written only when it is non-empty; otherwise the value
            // view keeps the text it already had.
            if ((orderDetails.fulfillments[0] as FulfillmentItemModel).trackingNumber != null && (orderDetails.fulfillments[0] as FulfillmentItemModel).trackingNumber!!.isNotEmpty()) {
                binding.txtTrackId.beVisible()
                binding.txtTrack.beVisible()
                binding.txtTrackId.text =
                    (orderDetails.fulfillments[0] as FulfillmentItemModel).trackingNumber
            }

            if ((orderDetails.fulfillments[0] as FulfillmentItemModel).shopifyCarrier != null && (orderDetails.fulfillments[0] as FulfillmentItemModel).shopifyCarrier!!.isNotEmpty()) {
                binding.txtCarrierName.beVisible()
                binding.txtCarrier.beVisible()
                binding.txtCarrierName.text =
                    (orderDetails.fulfillments[0] as FulfillmentItemModel).shopifyCarrier
            }

            // The location row is filled only when hulkappsData exists and its location is
            // non-empty.
            if ((orderDetails.fulfillments[0] as FulfillmentItemModel).hulkappsData != null) {
                if ((orderDetails.fulfillments[0] as FulfillmentItemModel).hulkappsData!!.location != null && (orderDetails.fulfillments[0] as FulfillmentItemModel).hulkappsData!!.location!!.isNotEmpty()) {
                    binding.txtLocationName.beVisible()
                    binding.txtLocation.beVisible()
                    binding.txtLocationName.text =
                        (orderDetails.fulfillments[0] as FulfillmentItemModel).hulkappsData!!.location
                }
            }
        }

        // The shipping adapter is attached only when the fulfillment has a tracker with non-null
        // trackingDetails; otherwise the list is shown without an adapter.
        orderUi?.let {
            if (it.shippingInformation) {
                binding.txtShippingInfo.beVisible()
                binding.rvShippingInfo.beVisible()
                binding.rvShippingInfo.layoutManager = LinearLayoutManager(this)
                if (!orderDetails.fulfillments.isNullOrEmpty() && (orderDetails.fulfillments[0] as FulfillmentItemModel).tracker != null) {
                    val trackingDetails =
                        (orderDetails.fulfillments[0] as FulfillmentItemModel).tracker!!.trackingDetails
                    if (trackingDetails != null) {
                        binding.rvShippingInfo.adapter =
                            AdapterOrderTracker(trackingDetails)
                    }
                }
            }

            binding.rvOrderStatus.apply {
                // Only the exact value "horizontal" selects a horizontal list and adapter mode;
                // any other value, including null, falls back to vertical.
                layoutManager = if (it.layout == "horizontal") {
                    LinearLayoutManager(this@OrderTrackerActivity, RecyclerView.HORIZONTAL, false)
                } else {
                    LinearLayoutManager(this@OrderTrackerActivity)
                }

                orderStatusAdapter = AdapterOrderStatus(
                    mDataList,
                    if (it.layout == "horizontal") "horizontal" else "vertical"
                )
                adapter = orderStatusAdapter
                beVisible()
            }
        }

    }

    /**
     * Shows nothing when the language, its message, or the message text is missing or empty.
     */
    private fun showInternalServerError() {
        mLanguage?.let {
            it.internalServerErrorMessage?.let { text ->
                if (text.isNotEmpty()) {
                    val snackBar = Snackbar.make(
                        binding.constraintLayout,
                        text,
                        Snackbar.LENGTH_LONG
                    )
                    val snackBarView = snackBar.view
                    val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackBar.show()
                }
            }
        }
    }


    /**
     * Places a single marker and centres the camera at the stored position, or at 0.0, 0.0 when
     * none was set, and enables the scroll, zoom, zoom-control and toolbar features.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val sydney = LatLng(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
        googleMap.addMarker(MarkerOptions().position(sydney))
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isMapToolbarEnabled = true
    }

    /**
     * Sends the orderTracker screen name only when Google Analytics is enabled in AppFeatures.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.orderTracker
            )
        }
    }
}
