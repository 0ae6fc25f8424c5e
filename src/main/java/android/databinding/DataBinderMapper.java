/*
 * Maps Android layout resource ids and layout tag strings to view-binding objects for the app's
 * screens, dialogs, fragments and list items. getLayoutId turns a root view's tag such as
 * "layout/activity_main_0" into an R.layout id, or 0 when the tag is null or unrecognised.
 * getDataBinder takes that id plus the inflated view and returns the matching binding, or null for
 * an id it does not list. Ten layouts have more than one folder variant whose tags resolve to the
 * same id, so getDataBinder reads the view's tag again to pick the default, landscape or w720dp
 * class. convertBrIdToString turns a numeric property index into a name through the static
 * InnerBrLookup table; the mapper has no instance fields, so calls need no particular order.
 */
package android.databinding;

import android.view.View;

import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityAuthBinding;
import com.evbelor.app.databinding.ActivityBugReportBinding;
import com.evbelor.app.databinding.ActivityCardBasketBinding;
import com.evbelor.app.databinding.ActivityCardReviewBinding;
import com.evbelor.app.databinding.ActivityCardTransfereeBinding;
import com.evbelor.app.databinding.ActivityContactusBinding;
import com.evbelor.app.databinding.ActivityDynamicBinding;
import com.evbelor.app.databinding.ActivityFeedbackBinding;
import com.evbelor.app.databinding.ActivityFilterBinding;
import com.evbelor.app.databinding.ActivityGalleryBindingImpl;
import com.evbelor.app.databinding.ActivityGalleryBindingLandImpl;
import com.evbelor.app.databinding.ActivityMainBinding;
import com.evbelor.app.databinding.ActivityOnlinePaymentBinding;
import com.evbelor.app.databinding.ActivityOrderDetailBinding;
import com.evbelor.app.databinding.ActivityOrderListBindingImpl;
import com.evbelor.app.databinding.ActivityOrderListBindingW720dpImpl;
import com.evbelor.app.databinding.ActivityProductBindingImpl;
import com.evbelor.app.databinding.ActivityProductBindingW720dpImpl;
import com.evbelor.app.databinding.ActivityProductListBinding;
import com.evbelor.app.databinding.ActivityProfileBinding;
import com.evbelor.app.databinding.ActivitySampleBinding;
import com.evbelor.app.databinding.ActivitySearchBinding;
import com.evbelor.app.databinding.ActivityTechnicalBinding;
import com.evbelor.app.databinding.ActivityTransfereeListBinding;
import com.evbelor.app.databinding.ActivityTransfereeModifyBinding;
import com.evbelor.app.databinding.ActivityUserModifyBinding;
import com.evbelor.app.databinding.BottomSheetBinding;
import com.evbelor.app.databinding.ContentBugReportBinding;
import com.evbelor.app.databinding.ContentCardBasketBinding;
import com.evbelor.app.databinding.ContentCardReviewBinding;
import com.evbelor.app.databinding.ContentCardTrasfereeBindingImpl;
import com.evbelor.app.databinding.ContentCardTrasfereeBindingW720dpImpl;
import com.evbelor.app.databinding.ContentContactusBinding;
import com.evbelor.app.databinding.ContentCustomServerFailedBinding;
import com.evbelor.app.databinding.ContentFeedbackBinding;
import com.evbelor.app.databinding.ContentFilterBinding;
import com.evbelor.app.databinding.ContentMainBinding;
import com.evbelor.app.databinding.ContentProductBindingImpl;
import com.evbelor.app.databinding.ContentProductBindingW720dpImpl;
import com.evbelor.app.databinding.ContentProductListBinding;
import com.evbelor.app.databinding.ContentProfileBinding;
import com.evbelor.app.databinding.ContentSampleBinding;
import com.evbelor.app.databinding.ContentTransfereeModifyBinding;
import com.evbelor.app.databinding.DialogNotificationBinding;
import com.evbelor.app.databinding.FragmentChangePassBinding;
import com.evbelor.app.databinding.FragmentChoiceBinding;
import com.evbelor.app.databinding.FragmentLoginBinding;
import com.evbelor.app.databinding.FragmentOrderDetailBindingImpl;
import com.evbelor.app.databinding.FragmentOrderDetailBindingW720dpImpl;
import com.evbelor.app.databinding.FragmentOrderListBinding;
import com.evbelor.app.databinding.FragmentPriceBinding;
import com.evbelor.app.databinding.FragmentProductPriceBinding;
import com.evbelor.app.databinding.FragmentProfileModifyBinding;
import com.evbelor.app.databinding.FragmentRegisterBinding;
import com.evbelor.app.databinding.FragmentSortBinding;
import com.evbelor.app.databinding.FragmentTechnicalBinding;
import com.evbelor.app.databinding.ItemAttrBinding;
import com.evbelor.app.databinding.ItemBrandBinding;
import com.evbelor.app.databinding.ItemCardReviewBindingImpl;
import com.evbelor.app.databinding.ItemCardReviewBindingW720dpImpl;
import com.evbelor.app.databinding.ItemChoiseBinding;
import com.evbelor.app.databinding.ItemDiscountBinding;
import com.evbelor.app.databinding.ItemFieldBinding;
import com.evbelor.app.databinding.ItemGalleryBinding;
import com.evbelor.app.databinding.ItemGallerySelectableBinding;
import com.evbelor.app.databinding.ItemHomeSlideBinding;
import com.evbelor.app.databinding.ItemImageSlideBinding;
import com.evbelor.app.databinding.ItemLinkboxBinding;
import com.evbelor.app.databinding.ItemOfferBinding;
import com.evbelor.app.databinding.ItemOnlinePayBinding;
import com.evbelor.app.databinding.ItemOrderBindingImpl;
import com.evbelor.app.databinding.ItemOrderBindingW720dpImpl;
import com.evbelor.app.databinding.ItemOrderDetailBinding;
import com.evbelor.app.databinding.ItemPayTypeBinding;
import com.evbelor.app.databinding.ItemPhoneBinding;
import com.evbelor.app.databinding.ItemPostTypeBinding;
import com.evbelor.app.databinding.ItemProductBinding;
import com.evbelor.app.databinding.ItemProductTypeBinding;
import com.evbelor.app.databinding.ItemShoppingCardBindingImpl;
import com.evbelor.app.databinding.ItemShoppingCardBindingW720dpImpl;
import com.evbelor.app.databinding.ItemSpinnerColorBinding;
import com.evbelor.app.databinding.ItemTransfereeBinding;
import com.evbelor.app.databinding.ProductPriceLayoutBindingImpl;
import com.evbelor.app.databinding.ProductPriceLayoutBindingW720dpImpl;
import com.evbelor.app.databinding.SearchViewBinding;
import com.evbelor.app.databinding.SpinnerColorTextBinding;

/**
 * Package-private lookup class. Every method answers from a switch table or from the static name
 * array, so one instance can serve all lookups.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;

  /**
   * Empty constructor: with no fields to set up, every instance behaves identically.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a single-root layout. layoutId selects a case, view is the inflated
   * root, and bindingComponent is passed through untouched to the binding. Ids normally come from
   * getLayoutId, so that method and this switch must list the same layouts. An id with no case
   * here yields null rather than an exception, so callers must check the result before using it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels are R.layout fields, and Java only accepts constant expressions in switch
    // labels, so this relies on those ids being compile-time constants in the app module.
    switch(layoutId) {
                // Single-variant layouts like this one go straight to the binding class's static
                // bind(view, bindingComponent); the view's tag is never inspected on this path, so
                // a missing tag does not fail here.
                case  R.layout.activity_auth: {
          return ActivityAuthBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_bug_report: {
          return ActivityBugReportBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_card_basket: {
          return ActivityCardBasketBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_card_review: {
          return ActivityCardReviewBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_card_transferee: {
          return ActivityCardTransfereeBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_contactus: {
          return ActivityContactusBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_dynamic: {
          return ActivityDynamicBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_feedback: {
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_filter: {
          return ActivityFilterBinding.bind(view, bindingComponent);
        }
                // activity_gallery has a default and a landscape layout under one id, so the id
                // alone cannot tell which hierarchy was inflated; the root view's tag records the
                // folder it came from.
                case  R.layout.activity_gallery: {
          // The tag is read as Object because View.getTag can hold any value; the literal-first
          // equals calls below accept that, and a non-String tag matches neither string and ends
          // at the IllegalArgumentException.
          final Object tag = view.getTag();
          // A null tag gets a plain RuntimeException, separate from the IllegalArgumentException
          // thrown further down for a tag that is present but unknown.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    // Example: a view inflated from the default folder carries
                    // "layout/activity_gallery_0" and gets ActivityGalleryBindingImpl, while the
                    // same id with tag "layout-land/activity_gallery_0" gets the landscape class
                    // below.
                    if ("layout/activity_gallery_0".equals(tag)) {
                        // Variant classes are built with their constructor, taking
                        // (bindingComponent, view), instead of a static bind, because the concrete
                        // class has to be chosen from the tag first.
                        return new ActivityGalleryBindingImpl(bindingComponent, view);
                    }

                    if ("layout-land/activity_gallery_0".equals(tag)) {
                        return new ActivityGalleryBindingLandImpl(bindingComponent, view);
                    }
                    // Reached when the tag is non-null but names neither folder, for example
                    // "layout/activity_gallery_1"; the message carries the received tag so the
                    // mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
                // activity_main exists in one form only, so the id is enough to choose its
                // binding.
                case  R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_online_payment: {
          return ActivityOnlinePaymentBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_order_detail: {
          return ActivityOrderDetailBinding.bind(view, bindingComponent);
        }
                // activity_order_list has a default and a w720dp variant; the same tag check as
                // activity_gallery applies, with the wide-screen tag tested first.
                case  R.layout.activity_order_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    // Both tests are exact string matches, so checking the w720dp tag before the
                    // default one does not change the outcome: any given tag matches at most one
                    // branch.
                    if ("layout-w720dp/activity_order_list_0".equals(tag)) {
                        return new ActivityOrderListBindingW720dpImpl(bindingComponent, view);
                    }

                    if ("layout/activity_order_list_0".equals(tag)) {
                        return new ActivityOrderListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
                // activity_product: default and w720dp variants, resolved by the root tag just as
                // for activity_order_list.
                case  R.layout.activity_product: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout-w720dp/activity_product_0".equals(tag)) {
                        return new ActivityProductBindingW720dpImpl(bindingComponent, view);
                    }

                    // The default-folder tag builds the plain Impl class; this is also the class
                    // for any device where the w720dp folder was not used.
                    if ("layout/activity_product_0".equals(tag)) {
                        return new ActivityProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
                // From here back to single-variant layouts: no tag is read, so a view with a null
                // or unexpected tag still reaches bind.
                case  R.layout.activity_product_list: {
          return ActivityProductListBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_profile: {
          return ActivityProfileBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_sample: {
          return ActivitySampleBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_technical: {
          return ActivityTechnicalBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_transferee_list: {
          return ActivityTransfereeListBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_transferee_modify: {
          return ActivityTransfereeModifyBinding.bind(view, bindingComponent);
        }
                case  R.layout.activity_user_modify: {
          return ActivityUserModifyBinding.bind(view, bindingComponent);
        }
                // bottom_sheet follows the same delegate-to-bind path; the layout id is the only
                // input that chooses its binding class.
                case  R.layout.bottom_sheet: {
          return BottomSheetBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_bug_report: {
          return ContentBugReportBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_card_basket: {
          return ContentCardBasketBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_card_review: {
          return ContentCardReviewBinding.bind(view, bindingComponent);
        }
                // content_card_trasferee has a default and a w720dp variant; here the default tag
                // is tested first, which again does not affect the result since each match is
                // exact.
                case  R.layout.content_card_trasferee: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/content_card_trasferee_0".equals(tag)) {
                        return new ContentCardTrasfereeBindingImpl(bindingComponent, view);
                    }

                    if ("layout-w720dp/content_card_trasferee_0".equals(tag)) {
                        return new ContentCardTrasfereeBindingW720dpImpl(bindingComponent, view);
                    }
                    // The message names the layout, so a tag written into the view that this table
                    // does not know can be traced to one resource.
                    throw new IllegalArgumentException("The tag for content_card_trasferee is invalid. Received: " + tag);
        }
                case  R.layout.content_contactus: {
          return ContentContactusBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_custom_server_failed: {
          return ContentCustomServerFailedBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_feedback: {
          return ContentFeedbackBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_filter: {
          return ContentFilterBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_main: {
          return ContentMainBinding.bind(view, bindingComponent);
        }
                // content_product: getLayoutId maps both "layout/content_product_0" and
                // "layout-w720dp/content_product_0" to this id, which is why the tag must be read
                // again here to choose the class.
                case  R.layout.content_product: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/content_product_0".equals(tag)) {
                        return new ContentProductBindingImpl(bindingComponent, view);
                    }

                    if ("layout-w720dp/content_product_0".equals(tag)) {
                        return new ContentProductBindingW720dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_product is invalid. Received: " + tag);
        }
                // content_product_list has a single variant and is bound directly; it needs no tag
                // even though the similarly named content_product does.
                case  R.layout.content_product_list: {
          return ContentProductListBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_profile: {
          return ContentProfileBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_sample: {
          return ContentSampleBinding.bind(view, bindingComponent);
        }
                case  R.layout.content_transferee_modify: {
          return ContentTransfereeModifyBinding.bind(view, bindingComponent);
        }
                // dialog_notification is bound like any other single-variant layout; nothing in
                // this switch distinguishes dialogs from activities or items.
                case  R.layout.dialog_notification: {
          return DialogNotificationBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_change_pass: {
          return FragmentChangePassBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_choice: {
          return FragmentChoiceBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_login: {
          return FragmentLoginBinding.bind(view, bindingComponent);
        }
                // fragment_order_detail: default and w720dp variants, chosen by the root view's
                // tag with the w720dp tag tested first.
                case  R.layout.fragment_order_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout-w720dp/fragment_order_detail_0".equals(tag)) {
                        return new FragmentOrderDetailBindingW720dpImpl(bindingComponent, view);
                    }

                    // Default-folder tag for fragment_order_detail; any other non-null tag falls
                    // through to the exception below.
                    if ("layout/fragment_order_detail_0".equals(tag)) {
                        return new FragmentOrderDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
                case  R.layout.fragment_order_list: {
          return FragmentOrderListBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_price: {
          return FragmentPriceBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_product_price: {
          return FragmentProductPriceBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_profile_modify: {
          return FragmentProfileModifyBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_register: {
          return FragmentRegisterBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_sort: {
          return FragmentSortBinding.bind(view, bindingComponent);
        }
                case  R.layout.fragment_technical: {
          return FragmentTechnicalBinding.bind(view, bindingComponent);
        }
                // Item layouts such as item_attr are bound through the same static bind call as
                // full screens; the mapper treats every single-variant layout alike.
                case  R.layout.item_attr: {
          return ItemAttrBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_brand: {
          return ItemBrandBinding.bind(view, bindingComponent);
        }
                // item_card_review: two folder variants, so the tag check repeats here with the
                // wide-screen tag tested first.
                case  R.layout.item_card_review: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout-w720dp/item_card_review_0".equals(tag)) {
                        return new ItemCardReviewBindingW720dpImpl(bindingComponent, view);
                    }

                    if ("layout/item_card_review_0".equals(tag)) {
                        return new ItemCardReviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_review is invalid. Received: " + tag);
        }
                case  R.layout.item_choise: {
          return ItemChoiseBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_discount: {
          return ItemDiscountBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_field: {
          return ItemFieldBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_gallery: {
          return ItemGalleryBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_gallery_selectable: {
          return ItemGallerySelectableBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_home_slide: {
          return ItemHomeSlideBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_image_slide: {
          return ItemImageSlideBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_linkbox: {
          return ItemLinkboxBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_offer: {
          return ItemOfferBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_online_pay: {
          return ItemOnlinePayBinding.bind(view, bindingComponent);
        }
                // item_order: default and w720dp variants; the default tag is checked first, with
                // the same exact-match result either way.
                case  R.layout.item_order: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_order_0".equals(tag)) {
                        return new ItemOrderBindingImpl(bindingComponent, view);
                    }

                    if ("layout-w720dp/item_order_0".equals(tag)) {
                        return new ItemOrderBindingW720dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
                case  R.layout.item_order_detail: {
          return ItemOrderDetailBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_pay_type: {
          return ItemPayTypeBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_phone: {
          return ItemPhoneBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_post_type: {
          return ItemPostTypeBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_product: {
          return ItemProductBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_product_type: {
          return ItemProductTypeBinding.bind(view, bindingComponent);
        }
                // item_shopping_card: two folder variants chosen by tag, following the same null
                // check, two exact comparisons and exception order as the other tagged layouts.
                case  R.layout.item_shopping_card: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/item_shopping_card_0".equals(tag)) {
                        return new ItemShoppingCardBindingImpl(bindingComponent, view);
                    }

                    if ("layout-w720dp/item_shopping_card_0".equals(tag)) {
                        return new ItemShoppingCardBindingW720dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shopping_card is invalid. Received: " + tag);
        }
                case  R.layout.item_spinner_color: {
          return ItemSpinnerColorBinding.bind(view, bindingComponent);
        }
                case  R.layout.item_transferee: {
          return ItemTransfereeBinding.bind(view, bindingComponent);
        }
                // product_price_layout: the last layout with folder variants; default tag first,
                // then w720dp.
                case  R.layout.product_price_layout: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
                    if ("layout/product_price_layout_0".equals(tag)) {
                        return new ProductPriceLayoutBindingImpl(bindingComponent, view);
                    }

                    if ("layout-w720dp/product_price_layout_0".equals(tag)) {
                        return new ProductPriceLayoutBindingW720dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_price_layout is invalid. Received: " + tag);
        }
                // search_view and spinner_color_text close the list as single-variant layouts
                // bound directly.
                case  R.layout.search_view: {
          return SearchViewBinding.bind(view, bindingComponent);
        }
                case  R.layout.spinner_color_text: {
          return SpinnerColorTextBinding.bind(view, bindingComponent);
        }
      }
    // Any layoutId that matched no case, including the 0 that getLayoutId returns for an unknown
    // tag, falls out of the switch and returns null.
    return null;
  }

  /**
   * Overload for layouts whose content is several root views. It returns null for every layoutId,
   * so no multi-root layout receives a binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. Switching on tag.hashCode() means
   * only the strings sharing that hash are compared, instead of testing the tag against every
   * known string in turn; each case then confirms the whole string with equals, because different
   * strings can share a hash.
   */
  int getLayoutId(String tag) {
        // Null has no hashCode to switch on, so it is answered first with 0; Android never assigns
        // 0 as a resource id, so callers can read 0 as not found.
        if (tag == null) {
            return 0;
        }
        // Each case constant below is paired with one tag string and is meant to be that string's
        // hashCode; renaming a tag without changing its constant makes the tag fall through and
        // return 0.
        final int code = tag.hashCode();
        switch(code) {
            // If the hash matches but equals fails, as for another string with the same hash,
            // break leaves the switch and the method returns 0 rather than a wrong id.
            case -2081132030: {
                if(tag.equals("layout/item_product_type_0")) {
                    return R.layout.item_product_type;
                }
                break;
            }
            case -2062809509: {
                if(tag.equals("layout/item_linkbox_0")) {
                    return R.layout.item_linkbox;
                }
                break;
            }
            // Example: "layout/content_card_basket_0" hashes to this case, passes equals and
            // returns R.layout.content_card_basket; "layout/content_card_basket_1" lands in a
            // different case or none and gets 0.
            case -2029718053: {
                if(tag.equals("layout/content_card_basket_0")) {
                    return R.layout.content_card_basket;
                }
                break;
            }
            case -1998407333: {
                if(tag.equals("layout/item_gallery_selectable_0")) {
                    return R.layout.item_gallery_selectable;
                }
                break;
            }
            case -1953052477: {
                if(tag.equals("layout/item_transferee_0")) {
                    return R.layout.item_transferee;
                }
                break;
            }
            case -1923174028: {
                if(tag.equals("layout/activity_transferee_modify_0")) {
                    return R.layout.activity_transferee_modify;
                }
                break;
            }
            case -1814393687: {
                if(tag.equals("layout/item_attr_0")) {
                    return R.layout.item_attr;
                }
                break;
            }
            case -1643837424: {
                if(tag.equals("layout/fragment_price_0")) {
                    return R.layout.fragment_price;
                }
                break;
            }
            case -1545635993: {
                if(tag.equals("layout/content_custom_server_failed_0")) {
                    return R.layout.content_custom_server_failed;
                }
                break;
            }
            case -1525707877: {
                if(tag.equals("layout/activity_card_basket_0")) {
                    return R.layout.activity_card_basket;
                }
                break;
            }
            case -1508187980: {
                if(tag.equals("layout/activity_filter_0")) {
                    return R.layout.activity_filter;
                }
                break;
            }
            // Lookups are exact and case-sensitive: "layout/Item_product_0" has a different hash
            // and a different spelling, so it never reaches R.layout.item_product.
            case -1492983751: {
                if(tag.equals("layout/item_product_0")) {
                    return R.layout.item_product;
                }
                break;
            }
            case -1421145583: {
                if(tag.equals("layout/item_shopping_card_0")) {
                    return R.layout.item_shopping_card;
                }
                break;
            }
            case -1285584730: {
                if(tag.equals("layout/item_offer_0")) {
                    return R.layout.item_offer;
                }
                break;
            }
            case -1179225302: {
                if(tag.equals("layout/content_product_list_0")) {
                    return R.layout.content_product_list;
                }
                break;
            }
            case -1160603369: {
                if(tag.equals("layout/item_image_slide_0")) {
                    return R.layout.item_image_slide;
                }
                break;
            }
            case -1130872315: {
                if(tag.equals("layout/activity_dynamic_0")) {
                    return R.layout.activity_dynamic;
                }
                break;
            }
            case -986431952: {
                if(tag.equals("layout/fragment_login_0")) {
                    return R.layout.fragment_login;
                }
                break;
            }
            case -943881960: {
                if(tag.equals("layout/item_order_0")) {
                    return R.layout.item_order;
                }
                break;
            }
            case -890345792: {
                if(tag.equals("layout/fragment_product_price_0")) {
                    return R.layout.fragment_product_price;
                }
                break;
            }
            case -877564680: {
                // Both this w720dp tag and the default content_product tag return
                // R.layout.content_product; the folder is dropped here and recovered in
                // getDataBinder from the view's tag.
                if(tag.equals("layout-w720dp/content_product_0")) {
                    return R.layout.content_product;
                }
                break;
            }
            case -817836392: {
                if(tag.equals("layout/activity_transferee_list_0")) {
                    return R.layout.activity_transferee_list;
                }
                break;
            }
            case -800909895: {
                if(tag.equals("layout/fragment_sort_0")) {
                    return R.layout.fragment_sort;
                }
                break;
            }
            case -748217218: {
                if(tag.equals("layout/fragment_register_0")) {
                    return R.layout.fragment_register;
                }
                break;
            }
            case -708888964: {
                if(tag.equals("layout/fragment_choice_0")) {
                    return R.layout.fragment_choice;
                }
                break;
            }
            case -649469356: {
                // The landscape activity_gallery tag returns the same id as
                // "layout/activity_gallery_0"; getDataBinder tells the two apart afterwards.
                if(tag.equals("layout-land/activity_gallery_0")) {
                    return R.layout.activity_gallery;
                }
                break;
            }
            case -623063819: {
                if(tag.equals("layout/content_product_0")) {
                    return R.layout.content_product;
                }
                break;
            }
            case -598024252: {
                if(tag.equals("layout/item_field_0")) {
                    return R.layout.item_field;
                }
                break;
            }
            case -593551040: {
                // Wide-screen fragment_order_detail tag; it shares its id with
                // "layout/fragment_order_detail_0", so the id alone cannot reveal which variant
                // was inflated.
                if(tag.equals("layout-w720dp/fragment_order_detail_0")) {
                    return R.layout.fragment_order_detail;
                }
                break;
            }
            case -583159709: {
                if(tag.equals("layout/activity_technical_0")) {
                    return R.layout.activity_technical;
                }
                break;
            }
            case -576634065: {
                if(tag.equals("layout/content_profile_0")) {
                    return R.layout.content_profile;
                }
                break;
            }
            case -575465747: {
                if(tag.equals("layout/content_card_review_0")) {
                    return R.layout.content_card_review;
                }
                break;
            }
            case -332255432: {
                if(tag.equals("layout/item_phone_0")) {
                    return R.layout.item_phone;
                }
                break;
            }
            case -286603740: {
                if(tag.equals("layout/fragment_technical_0")) {
                    return R.layout.fragment_technical;
                }
                break;
            }
            case -253978503: {
                if(tag.equals("layout/item_discount_0")) {
                    return R.layout.item_discount;
                }
                break;
            }
            case -240424012: {
                if(tag.equals("layout/content_transferee_modify_0")) {
                    return R.layout.content_transferee_modify;
                }
                break;
            }
            case -230637116: {
                if(tag.equals("layout/content_contactus_0")) {
                    return R.layout.content_contactus;
                }
                break;
            }
            case -121602596: {
                if(tag.equals("layout/item_gallery_0")) {
                    return R.layout.item_gallery;
                }
                break;
            }
            case -102757168: {
                if(tag.equals("layout/content_card_trasferee_0")) {
                    return R.layout.content_card_trasferee;
                }
                break;
            }
            case -71455571: {
                if(tag.equals("layout/activity_card_review_0")) {
                    return R.layout.activity_card_review;
                }
                break;
            }
            case -69783997: {
                // Wide-screen product_price_layout tag, mapped to the same id as its default
                // counterpart.
                if(tag.equals("layout-w720dp/product_price_layout_0")) {
                    return R.layout.product_price_layout;
                }
                break;
            }
            // Cases are ordered by their constant, not by layout name, so related tags such as the
            // two item_order variants sit far apart in this switch.
            case 44826817: {
                if(tag.equals("layout/bottom_sheet_0")) {
                    return R.layout.bottom_sheet;
                }
                break;
            }
            case 45780788: {
                if(tag.equals("layout/activity_user_modify_0")) {
                    return R.layout.activity_user_modify;
                }
                break;
            }
            case 98995620: {
                if(tag.equals("layout/activity_auth_0")) {
                    return R.layout.activity_auth;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            case 155738254: {
                if(tag.equals("layout/dialog_notification_0")) {
                    return R.layout.dialog_notification;
                }
                break;
            }
            case 158308587: {
                if(tag.equals("layout/activity_order_list_0")) {
                    return R.layout.activity_order_list;
                }
                break;
            }
            case 158713732: {
                if(tag.equals("layout/activity_contactus_0")) {
                    return R.layout.activity_contactus;
                }
                break;
            }
            case 166914144: {
                if(tag.equals("layout/activity_card_transferee_0")) {
                    return R.layout.activity_card_transferee;
                }
                break;
            }
            case 187673397: {
                // Wide-screen item_order tag; the default "layout/item_order_0" appears earlier
                // under its own hash and returns the same id.
                if(tag.equals("layout-w720dp/item_order_0")) {
                    return R.layout.item_order;
                }
                break;
            }
            case 188281894: {
                if(tag.equals("layout/content_sample_0")) {
                    return R.layout.content_sample;
                }
                break;
            }
            case 199680859: {
                if(tag.equals("layout/activity_bug_report_0")) {
                    return R.layout.activity_bug_report;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return R.layout.activity_feedback;
                }
                break;
            }
            case 320357045: {
                if(tag.equals("layout/activity_product_0")) {
                    return R.layout.activity_product;
                }
                break;
            }
            case 327810759: {
                if(tag.equals("layout/item_spinner_color_0")) {
                    return R.layout.item_spinner_color;
                }
                break;
            }
            case 366786799: {
                if(tag.equals("layout/activity_profile_0")) {
                    return R.layout.activity_profile;
                }
                break;
            }
            case 400956177: {
                if(tag.equals("layout/item_brand_0")) {
                    return R.layout.item_brand;
                }
                break;
            }
            // activity_main has one tag only, so its id always leads getDataBinder to the direct
            // bind path.
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 549739307: {
                if(tag.equals("layout/fragment_profile_modify_0")) {
                    return R.layout.fragment_profile_modify;
                }
                break;
            }
            case 641397613: {
                // Wide-screen content_card_trasferee tag, sharing R.layout.content_card_trasferee
                // with the default tag.
                if(tag.equals("layout-w720dp/content_card_trasferee_0")) {
                    return R.layout.content_card_trasferee;
                }
                break;
            }
            case 671891493: {
                if(tag.equals("layout/spinner_color_text_0")) {
                    return R.layout.spinner_color_text;
                }
                break;
            }
            case 725731688: {
                if(tag.equals("layout/search_view_0")) {
                    return R.layout.search_view;
                }
                break;
            }
            case 731091765: {
                if(tag.equals("layout/content_main_0")) {
                    return R.layout.content_main;
                }
                break;
            }
            case 761609034: {
                if(tag.equals("layout/fragment_order_list_0")) {
                    return R.layout.fragment_order_list;
                }
                break;
            }
            case 911599665: {
                if(tag.equals("layout/item_card_review_0")) {
                    return R.layout.item_card_review;
                }
                break;
            }
            case 1014706459: {
                if(tag.equals("layout/content_bug_report_0")) {
                    return R.layout.content_bug_report;
                }
                break;
            }
            case 1020764946: {
                // Wide-screen activity_product tag; together with "layout/activity_product_0" it
                // gives two routes to one id.
                if(tag.equals("layout-w720dp/activity_product_0")) {
                    return R.layout.activity_product;
                }
                break;
            }
            case 1057568897: {
                if(tag.equals("layout/content_feedback_0")) {
                    return R.layout.content_feedback;
                }
                break;
            }
            case 1058963310: {
                // Wide-screen activity_order_list tag, paired with the default tag listed earlier.
                if(tag.equals("layout-w720dp/activity_order_list_0")) {
                    return R.layout.activity_order_list;
                }
                break;
            }
            case 1188546150: {
                if(tag.equals("layout/activity_sample_0")) {
                    return R.layout.activity_sample;
                }
                break;
            }
            case 1202566087: {
                if(tag.equals("layout/fragment_change_pass_0")) {
                    return R.layout.fragment_change_pass;
                }
                break;
            }
            case 1261075401: {
                if(tag.equals("layout/item_home_slide_0")) {
                    return R.layout.item_home_slide;
                }
                break;
            }
            case 1399092361: {
                if(tag.equals("layout/item_choise_0")) {
                    return R.layout.item_choise;
                }
                break;
            }
            // Default fragment_order_detail tag; its w720dp twin appears earlier in the switch
            // under a different hash.
            case 1460653949: {
                if(tag.equals("layout/fragment_order_detail_0")) {
                    return R.layout.fragment_order_detail;
                }
                break;
            }
            case 1509509342: {
                if(tag.equals("layout/activity_order_detail_0")) {
                    return R.layout.activity_order_detail;
                }
                break;
            }
            case 1560188266: {
                if(tag.equals("layout/activity_product_list_0")) {
                    return R.layout.activity_product_list;
                }
                break;
            }
            case 1612007566: {
                // Wide-screen item_card_review tag, resolving to the same id as
                // "layout/item_card_review_0".
                if(tag.equals("layout-w720dp/item_card_review_0")) {
                    return R.layout.item_card_review;
                }
                break;
            }
            case 1623606742: {
                if(tag.equals("layout/activity_online_payment_0")) {
                    return R.layout.activity_online_payment;
                }
                break;
            }
            case 1655949102: {
                // Wide-screen item_shopping_card tag, paired with the default tag listed earlier.
                if(tag.equals("layout-w720dp/item_shopping_card_0")) {
                    return R.layout.item_shopping_card;
                }
                break;
            }
            case 1689685876: {
                if(tag.equals("layout/item_online_pay_0")) {
                    return R.layout.item_online_pay;
                }
                break;
            }
            case 1691738200: {
                // Default activity_gallery tag; the "layout-land" form is handled in its own case
                // above and yields the same id.
                if(tag.equals("layout/activity_gallery_0")) {
                    return R.layout.activity_gallery;
                }
                break;
            }
            case 1721358249: {
                if(tag.equals("layout/item_pay_type_0")) {
                    return R.layout.item_pay_type;
                }
                break;
            }
            case 1786515060: {
                if(tag.equals("layout/content_filter_0")) {
                    return R.layout.content_filter;
                }
                break;
            }
            case 1919450586: {
                if(tag.equals("layout/item_order_detail_0")) {
                    return R.layout.item_order_detail;
                }
                break;
            }
            case 1973172739: {
                if(tag.equals("layout/item_post_type_0")) {
                    return R.layout.item_post_type;
                }
                break;
            }
            case 2074690662: {
                // Last listed tag; its w720dp counterpart appears earlier and yields the same id.
                if(tag.equals("layout/product_price_layout_0")) {
                    return R.layout.product_price_layout;
                }
                break;
            }
        }
        // Unknown tags end here with 0, whether their hash matched no case or matched one and
        // failed equals; getDataBinder has no case for 0 and so returns null.
        return 0;
  }

  /**
   * Turns a numeric property index into a name by position in InnerBrLookup.sKeys. Example: 0
   * gives "_all", 1 gives "active" and 131 gives "width"; the table holds 132 entries, so 132 and
   * any negative value give null instead of throwing.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked because Java array access throws ArrayIndexOutOfBoundsException for
    // negative indexes as well as for indexes at or past the length.
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[localId];
  }

    /**
     * Holder class: the JVM initialises it on first use, so the name array is built on the first
     * convertBrIdToString call rather than when DataBinderMapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each name's index is its property id, so inserting or removing an entry shifts the id of
         * every later name and the order must stay in step with whatever assigns those numbers.
         * The array is static and shared by all mapper instances.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"active"
            ,"address"
            ,"addressAndDelivery"
            ,"addressError"
            ,"allowOfferCode"
            ,"allowOrdering"
            ,"anyFilter"
            ,"attributes"
            ,"attrsTitle"
            ,"availabilityStatus"
            ,"body"
            ,"bodyError"
            ,"brand"
            ,"buyButtonEnabled"
            ,"callback"
            ,"checkboxHandler"
            ,"checked"
            ,"choice"
            ,"choices"
            ,"city"
            ,"city_ID"
            ,"collections"
            ,"colors"
            ,"confPass"
            ,"confPassError"
            ,"count"
            ,"currentPass"
            ,"currentPassError"
            ,"data"
            ,"deliverySummary"
            ,"discounts"
            ,"email"
            ,"emailError"
            ,"field"
            ,"fields"
            ,"finalPrice"
            ,"fname"
            ,"fnameError"
            ,"gallery"
            ,"gateway"
            ,"gender"
            ,"hasWholePrice"
            ,"imageUrl"
            ,"inOffer"
            ,"inShoppingCard"
            ,"inStock"
            ,"invoice"
            ,"isSet"
            ,"item"
            ,"items"
            ,"link"
            ,"linkbox"
            ,"lname"
            ,"lnameError"
            ,"loading"
            ,"max"
            ,"min"
            ,"minQtyStr"
            ,"mobile"
            ,"mobileError"
            ,"model"
            ,"name"
            ,"nameError"
            ,"newPass"
            ,"newPassError"
            ,"offerCodeMessage"
            ,"offerStatus"
            ,"offerTitle"
            ,"oldPrice"
            ,"onChecked"
            ,"onDelete"
            ,"onModify"
            ,"onlinePayment"
            ,"options"
            ,"optionsTitle"
            ,"order"
            ,"original"
            ,"paid"
            ,"pay"
            ,"position"
            ,"post"
            ,"postalCode"
            ,"postalCodeError"
            ,"price"
            ,"primaryTitle"
            ,"product"
            ,"productType"
            ,"products"
            ,"province"
            ,"province_ID"
            ,"quantity"
            ,"remainDateInMil"
            ,"scaleType"
            ,"screenWidth"
            ,"secondaryTitle"
            ,"selectedIndex"
            ,"settings"
            ,"shoppingCard"
            ,"showAddToCardSection"
            ,"showColorOptionSection"
            ,"showColors"
            ,"showGallery"
            ,"showImage"
            ,"showOption"
            ,"showPrice"
            ,"size"
            ,"slide"
            ,"sortFactor"
            ,"status"
            ,"sumPrice"
            ,"summary"
            ,"tel"
            ,"telError"
            ,"title"
            ,"totalCount"
            ,"totalPrice"
            ,"transferee"
            ,"transfereeSummary"
            ,"type"
            ,"unitPrice"
            ,"urlKey"
            ,"urlModel"
            ,"user"
            ,"variant"
            ,"variantMaxQty"
            ,"variantQty"
            ,"viewModel"
            ,"wholePrice"
            ,"wholeSaleMinQty"
            ,"wholeSaleMinQtyStr"
            ,"width"
        };
    }
}
