/*
 * Binds the product variant bottom sheet layout: a ConstraintLayout root with product image and
 * card, name, seller and price views, two RecyclerViews each with name and label text views, two
 * buttons, a close icon and a Group. inflate creates the root and passes it to bind. bind checks
 * nineteen children by id in field order, reuses the root itself for
 * pzProductListBottomSheetVariantRoot, and then fills every final field. A single missing child
 * makes bind throw with that child's resource name, so the layout and this class must change
 * together.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedBottomSheetProductListVariantBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot(), typed as ConstraintLayout, or through
   * pzProductListBottomSheetVariantRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addBasketButton;

  @NonNull
  public final MaterialButton applyChoose;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView firstVariantPropertyName;

  @NonNull
  public final MaterialTextView firstVariantPropertyNameLabel;

  @NonNull
  public final RecyclerView firstvariantList;

  /**
   * A nested ConstraintLayout found among the root's descendants by id, so it is a different
   * object from the root and from pzProductListBottomSheetVariantRoot.
   */
  @NonNull
  public final ConstraintLayout productAttributesLayout;

  /**
   * ProductCardPriceView is a custom view from the components package. The layout must declare
   * that class, or a subclass, at this id.
   */
  @NonNull
  public final ProductCardPriceView productCardPriceView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialCardView productImageCardView;

  @NonNull
  public final MaterialTextView productNameLabel;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up, so getRoot()
   * and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout pzProductListBottomSheetVariantRoot;

  @NonNull
  public final MaterialTextView secondVariantPropertyName;

  @NonNull
  public final MaterialTextView secondVariantPropertyNameLabel;

  @NonNull
  public final RecyclerView secondvariantList;

  @NonNull
  public final MaterialTextView variantGoProductDetail;

  /**
   * A Group only references other views. Setting its visibility or elevation applies to whichever
   * views the layout lists in it.
   */
  @NonNull
  public final Group variantListGroup;

  @NonNull
  public final MaterialTextView variantSellerName;

  /**
   * Typed as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View viewVariantListBottom;

  @NonNull
  public final View viewVariantListTop;

  /**
   * Seven MaterialTextViews and several other same-typed pairs mean a swapped argument still
   * compiles. bind passes values in exactly this parameter order.
   */
  private PzSharedBottomSheetProductListVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addBasketButton, @NonNull MaterialButton applyChoose,
      @NonNull AppCompatImageView closeIcon, @NonNull MaterialTextView firstVariantPropertyName,
      @NonNull MaterialTextView firstVariantPropertyNameLabel,
      @NonNull RecyclerView firstvariantList, @NonNull ConstraintLayout productAttributesLayout,
      @NonNull ProductCardPriceView productCardPriceView, @NonNull AppCompatImageView productImage,
      @NonNull MaterialCardView productImageCardView,
      @NonNull MaterialTextView productNameLabel,
      @NonNull ConstraintLayout pzProductListBottomSheetVariantRoot,
      @NonNull MaterialTextView secondVariantPropertyName,
      @NonNull MaterialTextView secondVariantPropertyNameLabel,
      @NonNull RecyclerView secondvariantList, @NonNull MaterialTextView variantGoProductDetail,
      @NonNull Group variantListGroup, @NonNull MaterialTextView variantSellerName,
      @NonNull View viewVariantListBottom, @NonNull View viewVariantListTop) {
    this.rootView = rootView;
    this.addBasketButton = addBasketButton;
    this.applyChoose = applyChoose;
    this.closeIcon = closeIcon;
    this.firstVariantPropertyName = firstVariantPropertyName;
    this.firstVariantPropertyNameLabel = firstVariantPropertyNameLabel;
    this.firstvariantList = firstvariantList;
    this.productAttributesLayout = productAttributesLayout;
    this.productCardPriceView = productCardPriceView;
    this.productImage = productImage;
    this.productImageCardView = productImageCardView;
    this.productNameLabel = productNameLabel;
    this.pzProductListBottomSheetVariantRoot = pzProductListBottomSheetVariantRoot;
    this.secondVariantPropertyName = secondVariantPropertyName;
    this.secondVariantPropertyNameLabel = secondVariantPropertyNameLabel;
    this.secondvariantList = secondvariantList;
    this.variantGoProductDetail = variantGoProductDetail;
    this.variantListGroup = variantListGroup;
    this.variantSellerName = variantSellerName;
    this.viewVariantListBottom = viewVariantListBottom;
    this.viewVariantListTop = viewVariantListTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return lets callers use ConstraintLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static PzSharedBottomSheetProductListVariantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedBottomSheetProductListVariantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to addView so bind
    // receives the inflated ConstraintLayout. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pz_shared_bottom_sheet_product_list_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedBottomSheetProductListVariantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id for the message.
    // Lookups run in field order, making the earliest missing view in this sequence the one
    // reported.
    missingId: {
      id = R.id.addBasketButton;
      MaterialButton addBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addBasketButton == null) {
        break missingId;
      }

      id = R.id.applyChoose;
      MaterialButton applyChoose = ViewBindings.findChildViewById(rootView, id);
      if (applyChoose == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.firstVariantPropertyName;
      MaterialTextView firstVariantPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (firstVariantPropertyName == null) {
        break missingId;
      }

      id = R.id.firstVariantPropertyNameLabel;
      MaterialTextView firstVariantPropertyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstVariantPropertyNameLabel == null) {
        break missingId;
      }

      id = R.id.firstvariantList;
      // A view at this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of breaking out.
      RecyclerView firstvariantList = ViewBindings.findChildViewById(rootView, id);
      if (firstvariantList == null) {
        break missingId;
      }

      id = R.id.productAttributesLayout;
      ConstraintLayout productAttributesLayout = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesLayout == null) {
        break missingId;
      }

      id = R.id.productCardPriceView;
      ProductCardPriceView productCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productCardPriceView == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageCardView;
      MaterialCardView productImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (productImageCardView == null) {
        break missingId;
      }

      id = R.id.productNameLabel;
      MaterialTextView productNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNameLabel == null) {
        break missingId;
      }

      // The root cast happens mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first eleven lookups succeed.
      ConstraintLayout pzProductListBottomSheetVariantRoot = (ConstraintLayout) rootView;

      id = R.id.secondVariantPropertyName;
      MaterialTextView secondVariantPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (secondVariantPropertyName == null) {
        break missingId;
      }

      id = R.id.secondVariantPropertyNameLabel;
      MaterialTextView secondVariantPropertyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondVariantPropertyNameLabel == null) {
        break missingId;
      }

      id = R.id.secondvariantList;
      RecyclerView secondvariantList = ViewBindings.findChildViewById(rootView, id);
      if (secondvariantList == null) {
        break missingId;
      }

      id = R.id.variantGoProductDetail;
      MaterialTextView variantGoProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (variantGoProductDetail == null) {
        break missingId;
      }

      id = R.id.variantListGroup;
      // The Group is required even though it draws nothing; removing it from the layout makes
      // every bind fail.
      Group variantListGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantListGroup == null) {
        break missingId;
      }

      id = R.id.variantSellerName;
      MaterialTextView variantSellerName = ViewBindings.findChildViewById(rootView, id);
      if (variantSellerName == null) {
        break missingId;
      }

      // These two plain Views need no cast beyond View, so only their absence can fail bind.
      id = R.id.viewVariantListBottom;
      View viewVariantListBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewVariantListBottom == null) {
        break missingId;
      }

      id = R.id.viewVariantListTop;
      View viewVariantListTop = ViewBindings.findChildViewById(rootView, id);
      if (viewVariantListTop == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups. rootView is cast again here and passed along with
      // pzProductListBottomSheetVariantRoot, the same object.
      return new PzSharedBottomSheetProductListVariantBinding((ConstraintLayout) rootView,
          addBasketButton, applyChoose, closeIcon, firstVariantPropertyName,
          firstVariantPropertyNameLabel, firstvariantList, productAttributesLayout,
          productCardPriceView, productImage, productImageCardView, productNameLabel,
          pzProductListBottomSheetVariantRoot, secondVariantPropertyName,
          secondVariantPropertyNameLabel, secondvariantList, variantGoProductDetail,
          variantListGroup, variantSellerName, viewVariantListBottom, viewVariantListTop);
    }
    // If productImage and closeIcon are both missing, closeIcon comes first in the sequence. The
    // message then gives closeIcon's full resource name, ending in id/closeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
