package tr.com.seldefen.pazarama.lottery;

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

import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryOurWinnersItemBindingImpl;
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryPlusCampaignsDetailFragmentBindingImpl;
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTabFragmentOurWinnersBindingImpl;

/**
 * Maps this module's three data binding layouts to their binding classes. Ids it does not own get
 * null or 0, and the mappers from collectDependencies handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PZLOTTERYOURWINNERSITEM = 1;

  private static final int LAYOUT_PZLOTTERYPLUSCAMPAIGNSDETAILFRAGMENT = 2;

  private static final int LAYOUT_PZLOTTERYTABFRAGMENTOURWINNERS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_lottery_our_winners_item, LAYOUT_PZLOTTERYOURWINNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_lottery_plus_campaigns_detail_fragment, LAYOUT_PZLOTTERYPLUSCAMPAIGNSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_lottery_tab_fragment_our_winners, LAYOUT_PZLOTTERYTABFRAGMENTOURWINNERS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZLOTTERYOURWINNERSITEM: {
          if ("layout/pz_lottery_our_winners_item_0".equals(tag)) {
            return new PzLotteryOurWinnersItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_lottery_our_winners_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PZLOTTERYPLUSCAMPAIGNSDETAILFRAGMENT: {
          if ("layout/pz_lottery_plus_campaigns_detail_fragment_0".equals(tag)) {
            return new PzLotteryPlusCampaignsDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_lottery_plus_campaigns_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PZLOTTERYTABFRAGMENTOURWINNERS: {
          if ("layout/pz_lottery_tab_fragment_our_winners_0".equals(tag)) {
            return new PzLotteryTabFragmentOurWinnersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_lottery_tab_fragment_our_winners is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/pz_lottery_our_winners_item_0", tr.com.seldefen.pazarama.lottery.R.layout.pz_lottery_our_winners_item);
      sKeys.put("layout/pz_lottery_plus_campaigns_detail_fragment_0", tr.com.seldefen.pazarama.lottery.R.layout.pz_lottery_plus_campaigns_detail_fragment);
      sKeys.put("layout/pz_lottery_tab_fragment_our_winners_0", tr.com.seldefen.pazarama.lottery.R.layout.pz_lottery_tab_fragment_our_winners);
    }

    private InnerLayoutIdLookup() {
    }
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

    private InnerBrLookup() {
    }
  }
}
