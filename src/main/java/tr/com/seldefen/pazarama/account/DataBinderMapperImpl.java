/*
 * Builds binding objects for this module's two chatbot order item layouts from a layout id and the
 * root view's tag, and lists the other modules' mappers for the data-binding framework to ask as
 * well. A layout id is first mapped to a local number 1 or 2 through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the tag read from the view must then equal the expected string before the matching
 * BindingImpl is built. getLayoutId runs the reverse path from tag to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names through InnerBrLookup.
 */
package tr.com.seldefen.pazarama.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderDetailItemBindingImpl;
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemChatbotOrderSellerItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PZACCOUNTITEMCHATBOTORDERDETAILITEM = 1;

  private static final int LAYOUT_PZACCOUNTITEMCHATBOTORDERSELLERITEM = 2;

  /**
   * Keys are R.layout ids and values are the local numbers 1 and 2. SparseIntArray.get answers 0
   * for any other key, which is why getDataBinder treats only values above 0 as its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_account_item_chatbot_order_detail_item, LAYOUT_PZACCOUNTITEMCHATBOTORDERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_account_item_chatbot_order_seller_item, LAYOUT_PZACCOUNTITEMCHATBOTORDERSELLERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below, and the framework consults this
    // list so layouts from those modules can also be bound.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.address.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.auth.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.favorites.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.orders.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id not among the eight put into InnerBrLookup. For example, 8 gives
    // "count" while 1, the BR id of action, gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A null tag stops binding with a RuntimeException only for the two known layouts; an unknown
    // id skips this check and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZACCOUNTITEMCHATBOTORDERDETAILITEM: {
          // The tag must equal this exact string, and any other tag, such as one for a different
          // layout, raises IllegalArgumentException naming the value received.
          if("layout/pz_account_item_chatbot_order_detail_item_0".equals(tag)) {
            return new PzAccountItemChatbotOrderDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_account_item_chatbot_order_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PZACCOUNTITEMCHATBOTORDERSELLERITEM: {
          if("layout/pz_account_item_chatbot_order_seller_item_0".equals(tag)) {
            return new PzAccountItemChatbotOrderSellerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_account_item_chatbot_order_seller_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not found in InnerLayoutIdLookup yields 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise a known layout still needs a
    // non-null tag on views[0], and once that check passes the method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(8, "count");
      sKeys.put(13, "formattedDate");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(21, "lotteryModel");
      sKeys.put(34, "productTagItem");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/pz_account_item_chatbot_order_detail_item_0", R.layout.pz_account_item_chatbot_order_detail_item);
      sKeys.put("layout/pz_account_item_chatbot_order_seller_item_0", R.layout.pz_account_item_chatbot_order_seller_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
