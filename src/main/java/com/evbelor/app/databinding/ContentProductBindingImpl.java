/*
 * Binds a ProductViewModel and an offer title string to the product detail layout's views and to
 * an included price layout binding. Setters and change callbacks only OR bits into a shared dirty
 * mask under a lock and request a rebind. executeBindings later takes and clears that mask, reads
 * only the view-model values whose bits are set, works out visibilities and texts, and writes them
 * to the views. The price, secondary-info flag, waiting flag and quantity objects are
 * re-registered each time they are read, so later changes to them come back through onFieldChange
 * into the same mask. The included price binding is invalidated along with this one and is
 * executed at the end of each pass.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.evbelor.app.R;
import com.evbelor.app.model.AttributeGroup;
import com.evbelor.app.model.Collection;
import com.evbelor.app.model.PriceModel;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.view.customviews.MyNumberPicker;
import com.evbelor.app.viewmodel.ProductViewModel;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.views.CustomNestedScrollView;
import ir.gallelia.mtplibrary.views.RTLTabLayout;

import java.util.ArrayList;

/**
 * Keeps direct references to the bound views that have no layout id, plus the two bound variables;
 * the superclass holds the views with ids that are passed to its constructor.
 */
public class ContentProductBindingImpl extends ContentProductBinding {

    /**
     * Describes the single include: the view at binding index 22 contains product_price_layout,
     * and the binding for that layout is stored at index 31.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are located but never bound here to binding indices 32 to
     * 35, the last slots of the 36-entry array.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final RelativeLayout mboundView15;
    private final LinearLayout mboundView17;
    private final RelativeLayout mboundView18;
    private final CountdownView mboundView20;
    private final LinearLayout mboundView21;
    private final LinearLayout mboundView22;
    private final RelativeLayout mboundView23;
    private final LinearLayout mboundView25;
    private final LinearLayout mboundView26;
    private final JustifiedTextView mboundView27;
    private final LinearLayout mboundView28;
    private final Button mboundView29;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView9;
    // include
    private final ProductPriceLayoutBinding mboundView221;
    /**
     * Bits 0x1 to 0x400000 each mark one changed source. 0x1 is the whole view model, 0x2 its
     * price, 0x4 to 0x10 the observable fields, 0x20 the offer title, and the higher bits are
     * single view-model properties. 0x800000 means everything is dirty. The starting value of -1
     * sets every bit until the constructor's invalidateAll replaces it. This field is read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    // bind values
    private ProductViewModel mViewModel;
    private String mOfferTitle;

    static {
        // The size of 36 matches the slot count given to mapBindings; indices 0 to 31 are bound or
        // included views, and 32 to 35 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(22, new String[]{"product_price_layout"}, new int[]{31}, new int[]{R.layout.product_price_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spColors, 32);
        sViewsWithIds.put(R.id.spOptions, 33);
        sViewsWithIds.put(R.id.price_tabs, 34);
        sViewsWithIds.put(R.id.viewpagerContainer, 35);
    }

    /**
     * mapBindings walks the root view tree once and fills a 36-slot array by index; the private
     * constructor then casts each slot into its field.
     */
    public ContentProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ContentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching local field
        // ids 0 to 4 in onFieldChange. The null arguments are superclass fields for which this
        // layout supplies no view.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[8]
                , null
                , (Button) bindings[11]
                , (Button) bindings[16]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[2]
                , null
                , (ProgressBar) bindings[24]
                , (MyNumberPicker) bindings[10]
                , (RTLTabLayout) bindings[34]
                , null
                , null
                , (CustomNestedScrollView) bindings[0]
                , (AppCompatSpinner) bindings[32]
                , (AppCompatSpinner) bindings[33]
                , (TextView) bindings[19]
                , null
                , (LinearLayout) bindings[35]
        );
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.addToCardSection.setTag(null);
        this.btnBuy.setTag(null);
        this.button.setTag(null);
        this.collectionsSection.setTag(null);
        this.colorAndOptionSection.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (CountdownView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        // The included binding gets no setTag call because it is a binding object rather than a
        // view.
        this.mboundView221 = (ProductPriceLayoutBinding) bindings[31];
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (JustifiedTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numberPicker.setTag(null);
        this.scrollView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // This runs last, so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x800000 instead of ORing into it. Every bound-value guard in
     * executeBindings includes that bit, so the next pass recomputes and writes every view. The
     * included price binding is invalidated too, so its own pass, run through executeBindingsOn,
     * also redraws fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800000L;
        }
        mboundView221.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this mask is non-zero or when the included price binding has
     * pending bindings of its own; the lock covers only the mask read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView221.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductViewModel) variable);
        } else if (BR.offerTitle == variableId) {
            setOfferTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new view model in observable slot 0 before storing it, so its property
     * notifications reach onChangeViewModel. Only bit 0x1 is set. Every view-model read mask
     * includes 0x1, so the next pass rereads every view-model property.
     */
    @Override
    public void setViewModel(ProductViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ProductViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The offer title is a plain String with no observer, so only this setter sets bit 0x20. In
     * executeBindings that bit affects only textView2.
     */
    @Override
    public void setOfferTitle(String offerTitle) {
        this.mOfferTitle = offerTitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.offerTitle);
        super.requestRebind();
    }

    public String getOfferTitle() {
        return mOfferTitle;
    }

    /**
     * Dispatches by observable slot. Slot 0 is the view model registered in setViewModel; slots 1
     * to 4 are the price, isSetSecondaryInfo, isWaiting and quantity objects registered during
     * executeBindings. Returning true tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProductViewModel) object, fieldId);
            case 1:
                return onChangePriceViewMod((PriceModel) object, fieldId);
            case 2:
                return onChangeIsSetSeconda((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIsWaitingVie((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeQuantityView((ObservableInt) object, fieldId);
        }
        return false;
    }

    // maps a changed view model property id to its dirty flag
    private boolean onChangeViewModel(ProductViewModel viewModel, int fieldId) {
        // Each property id sets its own bit, so executeBindings rereads only that property and the
        // views derived from it. For example, a notification for inStock sets 0x8000, which among
        // the read masks appears only in the 0x808081 showPrice block. Unknown ids return false
        // and request no rebind.
        long flag;
        switch (fieldId) {
            case BR._all:
                flag = 0x1L;
                break;
            case BR.attributes:
                flag = 0x100000L;
                break;
            case BR.attrsTitle:
                flag = 0x200000L;
                break;
            case BR.collections:
                flag = 0x400000L;
                break;
            case BR.hasWholePrice:
                flag = 0x40000L;
                break;
            case BR.inOffer:
                flag = 0x10000L;
                break;
            case BR.inShoppingCard:
                flag = 0x1000L;
                break;
            case BR.inStock:
                flag = 0x8000L;
                break;
            case BR.optionsTitle:
                flag = 0x400L;
                break;
            // The price property shares bit 0x2 with changes inside the registered PriceModel
            // itself. Either a new price object or a change within the current one therefore leads
            // to setPrice on the included binding.
            case BR.price:
                flag = 0x2L;
                break;
            case BR.remainDateInMil:
                flag = 0x20000L;
                break;
            case BR.showAddToCardSection:
                flag = 0x800L;
                break;
            case BR.showColorOptionSection:
                flag = 0x40L;
                break;
            case BR.showColors:
                flag = 0x100L;
                break;
            case BR.showOption:
                flag = 0x200L;
                break;
            case BR.showPrice:
                flag = 0x80L;
                break;
            case BR.status:
                flag = 0x4000L;
                break;
            case BR.summary:
                flag = 0x80000L;
                break;
            case BR.variantMaxQty:
                flag = 0x2000L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Only a whole-object change (BR._all) of the registered PriceModel sets 0x2; notifications
     * for any other field id return false and cause no rebind.
     */
    private boolean onChangePriceViewMod(PriceModel priceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean notifies with BR._all, so any set on isSetSecondaryInfo sets 0x4. That
     * reruns both the loadingProgress fade and the mboundView25 fade.
     */
    private boolean onChangeIsSetSeconda(ObservableBoolean isSetSecondaryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of isWaiting sets 0x8, which drives only the fade of mboundView23.
     */
    private boolean onChangeIsWaitingVie(ObservableBoolean isWaiting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change of quantity sets 0x10, which drives only numberPicker.setValue.
     */
    private boolean onChangeQuantityView(ObservableInt quantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the mask in three phases. First it reads the changed view-model
     * inputs. Next it resolves conditional expressions, reading the second operand only when the
     * first operand's outcome needs it. Last it writes to the views in guarded blocks. Bits above
     * 0x800000 exist only in this local copy and record which arm each conditional took, so later
     * blocks can test them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a change that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are copied to locals once, so every block in this pass sees the same
        // objects even if a setter runs in the meantime.
        ProductViewModel viewModel = mViewModel;
        String offerTitle = mOfferTitle;
        // Locals keep these defaults when their guard is not set or the view model is null. With a
        // null view model every boolean stays false, so for example inOfferVisibility becomes
        // View.GONE.
        boolean viewModelCollectionsNotEmpty = false;
        String attrsButtonText = null;
        int addToCardSectionVisibility = 0;
        boolean viewModelIsInOffer = false;
        String viewModelStatus = null;
        boolean showSummarySection = false;
        boolean showAttrsSection = false;
        boolean viewModelShowAddToCardSection = false;
        boolean viewModelNotInShoppingCard = false;
        PriceModel viewModelPrice = null;
        boolean viewModelShowOption = false;
        boolean viewModelShowPrice = false;
        int addToCardHiddenVisibility = 0;
        ObservableBoolean viewModelIsSetSecondaryInfo = null;
        boolean viewModelHasWholePrice = false;
        boolean viewModelAttrsNotEmpty = false;
        String viewModelSummary = null;
        int priceLayoutVisibility = 0;
        boolean viewModelShowColorOptionSection = false;
        int viewModelQuantityGet = 0;
        boolean viewModelSummaryIsEmpty = false;
        boolean viewModelIsInShoppingCard = false;
        boolean viewModelAttrsIsEmpty = false;
        boolean showPriceInStock = false;
        String viewModelAttrsTitle = null;
        ObservableBoolean viewModelIsWaiting = null;
        boolean viewModelSummaryNotEmpty = false;
        long viewModelRemainDateInMil = 0;
        String viewModelOptionsTitle = null;
        boolean viewModelIsWaitingGet = false;
        int colorOptionLayoutVisibility = 0;
        int colorsVisibility = 0;
        boolean viewModelIsInStock = false;
        boolean viewModelSecondaryInfoNotSet = false;
        ArrayList<Collection> viewModelCollections = null;
        boolean viewModelIsSetSecondaryInfoGet = false;
        int optionVisibility = 0;
        ArrayList<AttributeGroup> viewModelAttrs = null;
        int inShoppingCardVisibility = 0;
        int wholePriceVisibility = 0;
        boolean viewModelCollectionsIsEmpty = false;
        boolean viewModelShowColors = false;
        String optionsTitleText = null;
        int viewModelVariantMaxQty = 0;
        ObservableInt viewModelQuantity = null;
        int inOfferVisibility = 0;
        int showPriceVisibility = 0;

        // 0xffffdf is every source bit from 0x1 to 0x800000 except the offer-title bit 0x20, so a
        // pass triggered only by setOfferTitle skips all view-model reads.
        if ((dirtyFlags & 0xffffdfL) != 0) {

            // 0x810001 is full invalidation (0x800000), the whole view model (0x1) and the inOffer
            // bit (0x10000). The same shape of 0x800000, 0x1 and one property bit repeats for each
            // read below.
            if ((dirtyFlags & 0x810001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inOffer
                        viewModelIsInOffer = viewModel.isInOffer();
                    }
                if((dirtyFlags & 0x810001L) != 0) {
                    if(viewModelIsInOffer) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    // read viewModel.inOffer ? View.VISIBLE : View.GONE
                    inOfferVisibility = ((viewModelIsInOffer) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x804001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
            }
            // Example: when showAddToCardSection is true, 0x2000000 is set here, and the later
            // block that tests 0x2000000 then reads inShoppingCard. When it is false,
            // inShoppingCard is not read for the add-to-cart conditional, and that conditional
            // resolves to false.
            if ((dirtyFlags & 0x801801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddToCardSection
                        viewModelShowAddToCardSection = viewModel.getShowAddToCardSection();
                    }
                if((dirtyFlags & 0x801801L) != 0) {
                    if(viewModelShowAddToCardSection) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // 0x800801 leaves out the inShoppingCard bit because mboundView12 depends only on
                // showAddToCardSection, with inverse visibility: VISIBLE when showAddToCardSection
                // is false.
                if ((dirtyFlags & 0x800801L) != 0) {

                        // read !viewModel.showAddToCardSection
                        boolean viewModelHideAddToCardSection = !viewModelShowAddToCardSection;
                    if((dirtyFlags & 0x800801L) != 0) {
                        if(viewModelHideAddToCardSection) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                        // read !viewModel.showAddToCardSection ? View.VISIBLE : View.GONE
                        addToCardHiddenVisibility = ((viewModelHideAddToCardSection) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Price is reread for bit 0x2, which is set both by the view model's price property
            // and by a change inside the registered PriceModel.
            if ((dirtyFlags & 0x800003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Registration runs whenever this block runs, even for the same or a null
                    // price object, so slot 1 follows the object read in this pass.
                    updateRegistration(1, viewModelPrice);
            }
            if ((dirtyFlags & 0x800201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOption
                        viewModelShowOption = viewModel.getShowOption();
                    }
                if((dirtyFlags & 0x800201L) != 0) {
                    if(viewModelShowOption) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // read viewModel.showOption ? View.VISIBLE : View.GONE
                    optionVisibility = ((viewModelShowOption) ? (View.VISIBLE) : (View.GONE));
            }
            // showPrice is read under 0x808081 because both mboundView7's visibility (0x800081)
            // and the in-stock conditional, which also depends on the inStock bit 0x8000, need it.
            // The 0x8000000000 bit set when showPrice is true later triggers the inStock read.
            if ((dirtyFlags & 0x808081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPrice
                        viewModelShowPrice = viewModel.getShowPrice();
                    }
                if((dirtyFlags & 0x808081L) != 0) {
                    if(viewModelShowPrice) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The 0x800081 subset excludes the inStock bit, so a stock change alone recomputes
                // showPriceInStock without recomputing mboundView7's visibility.
                if((dirtyFlags & 0x800081L) != 0) {
                    if(viewModelShowPrice) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if((dirtyFlags & 0x800081L) != 0) {
                    // read viewModel.showPrice ? View.VISIBLE : View.GONE
                    showPriceVisibility = ((viewModelShowPrice) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // isSetSecondaryInfo is a public observable field rather than a getter. Reading it and
            // registering it in slot 2 lets set calls on it set 0x4. When the field is null, the
            // get result stays false, so its negation fades loadingProgress in.
            if ((dirtyFlags & 0x800005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSetSecondaryInfo
                        viewModelIsSetSecondaryInfo = viewModel.isSetSecondaryInfo;
                    }
                    updateRegistration(2, viewModelIsSetSecondaryInfo);

                    if (viewModelIsSetSecondaryInfo != null) {
                        // read viewModel.isSetSecondaryInfo.get()
                        viewModelIsSetSecondaryInfoGet = viewModelIsSetSecondaryInfo.get();
                    }
                    // read !viewModel.isSetSecondaryInfo.get()
                    viewModelSecondaryInfoNotSet = !viewModelIsSetSecondaryInfoGet;
            }
            // hasWholePrice drives two mutually exclusive views. When it is true, mboundView21 is
            // VISIBLE and mboundView22, which hosts the included price layout, is GONE; when it is
            // false, the reverse holds.
            if ((dirtyFlags & 0x840001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWholePrice
                        viewModelHasWholePrice = viewModel.getHasWholePrice();
                    }
                if((dirtyFlags & 0x840001L) != 0) {
                    if(viewModelHasWholePrice) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read viewModel.hasWholePrice ? View.GONE : View.VISIBLE
                    priceLayoutVisibility = ((viewModelHasWholePrice) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x840001L) != 0) {
                    if(!viewModelHasWholePrice) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    // read !viewModel.hasWholePrice ? View.GONE : View.VISIBLE
                    wholePriceVisibility = ((!viewModelHasWholePrice) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x980001 adds the attributes bit 0x100000 to the summary bit 0x80000 because both
            // sections below derive from both values. The branch bits set next are
            // 0x20000000|0x80000000 when the summary is not empty and 0x10000000|0x40000000 when
            // it is empty.
            if ((dirtyFlags & 0x980001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }

                    if (viewModelSummary != null) {
                        // read viewModel.summary.isEmpty()
                        viewModelSummaryIsEmpty = viewModelSummary.isEmpty();
                    }
                    // read !viewModel.summary.isEmpty()
                    viewModelSummaryNotEmpty = !viewModelSummaryIsEmpty;
                if((dirtyFlags & 0x980001L) != 0) {
                    if(viewModelSummaryNotEmpty) {
                            dirtyFlags |= 0x20000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L | 0x40000000L;
                    }
                }
            }
            // 0x8000c1 includes the showPrice bit 0x80 because showColorOptionLayout falls back to
            // showPrice. The 0x400000000 bit set when showColorOptionSection is false triggers
            // that fallback read.
            if ((dirtyFlags & 0x8000c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showColorOptionSection
                        viewModelShowColorOptionSection = viewModel.getShowColorOptionSection();
                    }
                if((dirtyFlags & 0x8000c1L) != 0) {
                    if(viewModelShowColorOptionSection) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // This read feeds mboundView15's visibility. The later 0x2000000 block may read
            // inShoppingCard again for the add-to-cart conditional.
            if ((dirtyFlags & 0x801001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inShoppingCard
                        viewModelIsInShoppingCard = viewModel.isInShoppingCard();
                    }
                if((dirtyFlags & 0x801001L) != 0) {
                    if(viewModelIsInShoppingCard) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // read viewModel.inShoppingCard ? View.VISIBLE : View.GONE
                    inShoppingCardVisibility = ((viewModelIsInShoppingCard) ? (View.VISIBLE) : (View.GONE));
            }
            // The button text is a literal prefix joined to attrsTitle; for example, a title of
            // Specs yields "{fa-list} Specs".
            if ((dirtyFlags & 0xa00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attrsTitle
                        viewModelAttrsTitle = viewModel.getAttrsTitle();
                    }

                    // read ("{fa-list} ") + (viewModel.attrsTitle)
                    attrsButtonText = ("{fa-list} ") + (viewModelAttrsTitle);
            }
            if ((dirtyFlags & 0x800009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWaiting
                        viewModelIsWaiting = viewModel.isWaiting;
                    }
                    // Slot 3 follows the isWaiting field read in this pass; its current value
                    // fades mboundView23 in or out.
                    updateRegistration(3, viewModelIsWaiting);

                    if (viewModelIsWaiting != null) {
                        // read viewModel.isWaiting.get()
                        viewModelIsWaitingGet = viewModelIsWaiting.get();
                    }
            }
            // remainDateInMil is passed unchanged to the countdown view through
            // DataBindingAdapter.setDateTime.
            if ((dirtyFlags & 0x820001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainDateInMil
                        viewModelRemainDateInMil = viewModel.getRemainDateInMil();
                    }
            }
            // optionsTitle gets the suffix " :", so a title of Size shows as "Size :".
            if ((dirtyFlags & 0x800401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsTitle
                        viewModelOptionsTitle = viewModel.getOptionsTitle();
                    }

                    // read (viewModel.optionsTitle) + (" :")
                    optionsTitleText = (viewModelOptionsTitle) + (" :");
            }
            // Only the emptiness of collections is used, and it feeds the fade of
            // collectionsSection.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collections
                        viewModelCollections = viewModel.getCollections();
                    }

                    if (viewModelCollections != null) {
                        // read viewModel.collections.isEmpty()
                        viewModelCollectionsIsEmpty = viewModelCollections.isEmpty();
                    }
                    // read !viewModel.collections.isEmpty()
                    viewModelCollectionsNotEmpty = !viewModelCollectionsIsEmpty;
            }
            // The attributes read here feed mboundView29's fade; the summary conditionals may
            // reread them in the 0x90000000 block.
            if ((dirtyFlags & 0x900001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attributes
                        viewModelAttrs = viewModel.getAttributes();
                    }

                    if (viewModelAttrs != null) {
                        // read viewModel.attributes.isEmpty()
                        viewModelAttrsIsEmpty = viewModelAttrs.isEmpty();
                    }
                    // read !viewModel.attributes.isEmpty()
                    viewModelAttrsNotEmpty = !viewModelAttrsIsEmpty;
            }
            if ((dirtyFlags & 0x800101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showColors
                        viewModelShowColors = viewModel.getShowColors();
                    }
                if((dirtyFlags & 0x800101L) != 0) {
                    if(viewModelShowColors) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read viewModel.showColors ? View.VISIBLE : View.GONE
                    colorsVisibility = ((viewModelShowColors) ? (View.VISIBLE) : (View.GONE));
            }
            // variantMaxQty becomes the number picker's maximum.
            if ((dirtyFlags & 0x802001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variantMaxQty
                        viewModelVariantMaxQty = viewModel.getVariantMaxQty();
                    }
            }
            // quantity is another public observable field. Slot 4 follows the object read here,
            // and its value becomes the picker's current value.
            if ((dirtyFlags & 0x800011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                    updateRegistration(4, viewModelQuantity);

                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.get()
                        viewModelQuantityGet = viewModelQuantity.get();
                    }
            }
        }

        // 0x400000000 means showColorOptionSection was false, so showColorOptionLayout needs
        // showPrice. The showPrice branch bits are then set again for the blocks that follow.
        if ((dirtyFlags & 0x400000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPrice
                    viewModelShowPrice = viewModel.getShowPrice();
                }
            if((dirtyFlags & 0x808081L) != 0) {
                if(viewModelShowPrice) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x800081L) != 0) {
                if(viewModelShowPrice) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        // 0x2000000 means showAddToCardSection was true, so the add-to-cart conditional needs the
        // negation of inShoppingCard.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inShoppingCard
                    viewModelIsInShoppingCard = viewModel.isInShoppingCard();
                }
            if((dirtyFlags & 0x801001L) != 0) {
                if(viewModelIsInShoppingCard) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
                // read !viewModel.inShoppingCard
                viewModelNotInShoppingCard = !viewModelIsInShoppingCard;
        }
        // 0x80000000 (summary not empty) needs attributes for showAttrsSection, and 0x10000000
        // (summary empty) needs them for showSummarySection. Any recompute of the summary
        // conditionals therefore rereads attributes.
        if ((dirtyFlags & 0x90000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attributes
                    viewModelAttrs = viewModel.getAttributes();
                }

                if (viewModelAttrs != null) {
                    // read viewModel.attributes.isEmpty()
                    viewModelAttrsIsEmpty = viewModelAttrs.isEmpty();
                }
                // read !viewModel.attributes.isEmpty()
                viewModelAttrsNotEmpty = !viewModelAttrsIsEmpty;
        }
        // The add-to-cart section shows only when showAddToCardSection is true and inShoppingCard
        // is false. True with false gives VISIBLE; true with true, or a false first operand, gives
        // GONE.
        if ((dirtyFlags & 0x801801L) != 0) {

                // read viewModel.showAddToCardSection ? !viewModel.inShoppingCard : false
                boolean showAddToCardSection = ((viewModelShowAddToCardSection) ? (viewModelNotInShoppingCard) : (false));
            if((dirtyFlags & 0x801801L) != 0) {
                if(showAddToCardSection) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                addToCardSectionVisibility = ((showAddToCardSection) ? (View.VISIBLE) : (View.GONE));
        }
        // The summary section shows if either the summary or the attributes are non-empty; the
        // attributes subsection shows only if both are. Example: an empty summary with attributes
        // present gives showSummarySection true and showAttrsSection false.
        if ((dirtyFlags & 0x980001L) != 0) {

                // read !viewModel.summary.isEmpty() ? true : !viewModel.attributes.isEmpty()
                showSummarySection = ((viewModelSummaryNotEmpty) ? (true) : (viewModelAttrsNotEmpty));
                // read !viewModel.summary.isEmpty() ? !viewModel.attributes.isEmpty() : false
                showAttrsSection = ((viewModelSummaryNotEmpty) ? (viewModelAttrsNotEmpty) : (false));
        }
        // mboundView1 is visible when either showColorOptionSection or showPrice is true; the
        // second operand was read in the 0x400000000 block only when the first was false.
        if ((dirtyFlags & 0x8000c1L) != 0) {

                // read viewModel.showColorOptionSection ? true : viewModel.showPrice
                boolean showColorOptionLayout = ((viewModelShowColorOptionSection) ? (true) : (viewModelShowPrice));
            if((dirtyFlags & 0x8000c1L) != 0) {
                if(showColorOptionLayout) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                colorOptionLayoutVisibility = ((showColorOptionLayout) ? (View.VISIBLE) : (View.GONE));
        }
        // inStock is read only when 0x8000000000 was set, meaning showPrice was true; otherwise
        // the conditional below is false without it.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inStock
                    viewModelIsInStock = viewModel.isInStock();
                }
        }
        // mboundView17 is shown only when showPrice and inStock are both true.
        if ((dirtyFlags & 0x808081L) != 0) {

                // read viewModel.showPrice ? viewModel.inStock : false
                showPriceInStock = ((viewModelShowPrice) ? (viewModelIsInStock) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x801801L) != 0) {

            this.addToCardSection.setVisibility(addToCardSectionVisibility);
        }
        // These resource strings depend on no bound value, so they are written only on full
        // invalidation. The included binding's minimum-quantity string is set to empty here as
        // well.
        if ((dirtyFlags & 0x800000L) != 0) {

            DataBindingAdapter.setButtonText(this.btnBuy, this.btnBuy.getResources().getString(R.string.add_to_basket));
            DataBindingAdapter.setButtonText(this.button, this.button.getResources().getString(R.string.ic_delete));
            DataBindingAdapter.setTVText(this.mboundView13, this.mboundView13.getResources().getString(R.string.product_status) + " : ");
            this.mboundView221.setMinQtyStr("");
            DataBindingAdapter.setTVText(this.mboundView4, this.mboundView4.getResources().getString(R.string.color) + " : ");
            DataBindingAdapter.setTVText(this.mboundView9, this.mboundView9.getResources().getString(R.string.qty) + " : ");
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            DataBindingAdapter.setFadeVisible(this.collectionsSection, viewModelCollectionsNotEmpty);
        }
        if ((dirtyFlags & 0x800041L) != 0) {

            DataBindingAdapter.setVisibility(this.colorAndOptionSection, viewModelShowColorOptionSection);
        }
        if ((dirtyFlags & 0x800005L) != 0) {

            // loadingProgress and mboundView25 take opposite values of isSetSecondaryInfo, so one
            // fades in as the other fades out.
            DataBindingAdapter.setFadeVisible(this.loadingProgress, viewModelSecondaryInfoNotSet);
            DataBindingAdapter.setFadeVisible(this.mboundView25, viewModelIsSetSecondaryInfoGet);
        }
        if ((dirtyFlags & 0x8000c1L) != 0) {

            this.mboundView1.setVisibility(colorOptionLayoutVisibility);
        }
        if ((dirtyFlags & 0x800801L) != 0) {

            this.mboundView12.setVisibility(addToCardHiddenVisibility);
        }
        if ((dirtyFlags & 0x804001L) != 0) {

            DataBindingAdapter.setTVText(this.mboundView14, viewModelStatus);
        }
        if ((dirtyFlags & 0x801001L) != 0) {

            this.mboundView15.setVisibility(inShoppingCardVisibility);
        }
        if ((dirtyFlags & 0x808081L) != 0) {

            DataBindingAdapter.setVisibility(this.mboundView17, showPriceInStock);
        }
        if ((dirtyFlags & 0x810001L) != 0) {

            this.mboundView18.setVisibility(inOfferVisibility);
        }
        if ((dirtyFlags & 0x820001L) != 0) {

            DataBindingAdapter.setDateTime(this.mboundView20, viewModelRemainDateInMil);
        }
        if ((dirtyFlags & 0x840001L) != 0) {

            this.mboundView21.setVisibility(wholePriceVisibility);
            this.mboundView22.setVisibility(priceLayoutVisibility);
        }
        if ((dirtyFlags & 0x800003L) != 0) {

            // The included binding's pending work, including this price, is run by
            // executeBindingsOn at the end of this pass.
            this.mboundView221.setPrice(viewModelPrice);
        }
        if ((dirtyFlags & 0x800009L) != 0) {

            DataBindingAdapter.setFadeVisible(this.mboundView23, viewModelIsWaitingGet);
        }
        if ((dirtyFlags & 0x980001L) != 0) {

            DataBindingAdapter.setVisibility(this.mboundView26, showSummarySection);
            DataBindingAdapter.setVisibility(this.mboundView28, showAttrsSection);
        }
        // 0x880001 leaves out the attributes bit because mboundView27 depends only on the summary
        // text and on whether it is empty.
        if ((dirtyFlags & 0x880001L) != 0) {

            DataBindingAdapter.setTVText(this.mboundView27, viewModelSummary);
            DataBindingAdapter.setVisibility(this.mboundView27, viewModelSummaryNotEmpty);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {

            DataBindingAdapter.setButtonText(this.mboundView29, attrsButtonText);
        }
        if ((dirtyFlags & 0x900001L) != 0) {

            // The text and the fade of mboundView29 have separate guards, so an attributes change
            // refreshes the fade without rewriting the text.
            DataBindingAdapter.setFadeVisible(this.mboundView29, viewModelAttrsNotEmpty);
        }
        if ((dirtyFlags & 0x800101L) != 0) {

            this.mboundView3.setVisibility(colorsVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0) {

            this.mboundView5.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0x800401L) != 0) {

            DataBindingAdapter.setTVText(this.mboundView6, optionsTitleText);
        }
        if ((dirtyFlags & 0x800081L) != 0) {

            this.mboundView7.setVisibility(showPriceVisibility);
        }
        // When both are dirty, setMax runs before setValue, so the new quantity is applied after
        // the new maximum is in place.
        if ((dirtyFlags & 0x802001L) != 0) {

            this.numberPicker.setMax(viewModelVariantMaxQty);
        }
        if ((dirtyFlags & 0x800011L) != 0) {

            this.numberPicker.setValue(viewModelQuantityGet);
        }
        // Only the offer-title bit or full invalidation rewrites textView2.
        if ((dirtyFlags & 0x800020L) != 0) {

            DataBindingAdapter.setTVText(this.textView2, offerTitle);
        }
        // Runs the included price binding's pending bindings inside this pass, after setPrice
        // above, so both layouts update together.
        executeBindingsOn(mboundView221);
    }
}
