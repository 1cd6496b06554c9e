/*
 * Connects this module's three data-bound layouts to their binding classes. Each getDataBinder
 * call turns a resource layout id into a local index from 1 to 3, reads the view's tag, and builds
 * a binding only when the tag is the exact string expected for that layout. getLayoutId maps such
 * a tag back to the resource id. collectDependencies names four further mappers for layouts
 * outside this set, and convertBrIdToString turns property ids from BR into names.
 */
package tr.com.seldefen.pazarama.components;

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

import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutTagTitleViewBindingImpl;
import tr.com.seldefen.pazarama.components.databinding.PzItemStyledKeyValueBindingImpl;
import tr.com.seldefen.pazarama.components.databinding.PzItemStyledSubKeyValueBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PZCOMPONENTLAYOUTTAGTITLEVIEW = 1;
  
  private static final int LAYOUT_PZITEMSTYLEDKEYVALUE = 2;
  
  private static final int LAYOUT_PZITEMSTYLEDSUBKEYVALUE = 3;
  
  /**
   * SparseIntArray.get returns 0 for a key it does not hold, which is why the local indices start
   * at 1: a result of 0 means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_component_layout_tag_title_view, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_item_styled_key_value, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_item_styled_sub_key_value, 3);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = AppConnectInternal.getTag(view);
      // A known layout whose view has no tag cannot be identified, so this throws instead of
      // returning null.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        case 1:
          if ("layout/pz_component_layout_tag_title_view_0".equals(tag))
            return new PzComponentLayoutTagTitleViewBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for pz_component_layout_tag_title_view is invalid. Received: " + tag);
        case 2:
          // Example: the id of pz_item_styled_key_value maps to 2, and only the tag
          // layout/pz_item_styled_key_value_0 yields a PzItemStyledKeyValueBindingImpl; any other
          // tag throws.
          if ("layout/pz_item_styled_key_value_0".equals(tag))
            return new PzItemStyledKeyValueBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for pz_item_styled_key_value is invalid. Received: " + tag);
        case 3:
          if ("layout/pz_item_styled_sub_key_value_0".equals(tag))
            return new PzItemStyledSubKeyValueBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for pz_item_styled_sub_key_value is invalid. Received: " + tag);
      } 
    } 
    // An unknown layout id gives null rather than an exception, unlike a known id with a bad tag.
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null)
      return 0; 
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0)
      return null; 
    // Only the first view's tag is checked; for a known layout with a tag, and for any other
    // layout, the method still returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = AppConnectInternal.getTag(views[0]);
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }
  
  /**
   * Example: 17 gives isPlusStyle, while 1 (BR.action) gives null.
   */
  public String convertBrIdToString(int localId) {
    // Only the five ids below are present; SparseArray returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }
  
  public static class InnerBrLookup {
    /**
     * The keys are the BR ids of the five names.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(5);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(34, "productTagItem");
    }
    
    private InnerBrLookup() {}
  }
  
  public static class InnerLayoutIdLookup {
    /**
     * Works as the inverse of the tag checks in getDataBinder: the keys are the same exact tag
     * strings, and the values are the resource layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(3);
    
    static {
      sKeys.put("layout/pz_component_layout_tag_title_view_0", Integer.valueOf(R.layout.pz_component_layout_tag_title_view));
      sKeys.put("layout/pz_item_styled_key_value_0", Integer.valueOf(R.layout.pz_item_styled_key_value));
      sKeys.put("layout/pz_item_styled_sub_key_value_0", Integer.valueOf(R.layout.pz_item_styled_sub_key_value));
    }
    
    private InnerLayoutIdLookup() {}
  }
}
