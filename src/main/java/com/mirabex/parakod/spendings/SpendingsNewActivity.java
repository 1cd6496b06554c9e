/*
 * Shows a month-by-month spending breakdown. onCreate sets up the views, covers the wait with a
 * progress dialog and runs the GetPFMCalculationByMonth flow. On success it shows the last month's
 * categories in a vertical list and all months as a horizontal bar list scaled to the largest
 * monthly total. Only after the data arrives does it attach two touch listeners, which share the
 * fields categories, selectedCategoryId, adapter and barAdapter. Tapping a category marks it
 * selected, and tapping a bar switches month while keeping the category with the same id selected.
 */
package com.mirabex.parakod.spendings;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetPFMCalculationByMonth;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.interfaces.SerbestSecimListener;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCalculationResponseObj;

import java.util.ArrayList;
import java.util.List;

public class SpendingsNewActivity extends BaseWalletActivity implements View.OnClickListener {

  private SpendingsRecyclerViewAdapter adapter;
  private LinearLayout parentLayout;
  private RecyclerView recyclerView;
  private MaksimumTextView totalView, categoryCountView, dateView;
  /**
   * maxAmount keeps the largest whole-number monthly total and is the scale passed to the bar
   * adapter; amount is only scratch space for that search.
   */
  private int maxAmount = 0, amount;
  private Context context;
  private GetPFMCalculationByMonth flow;
  /**
   * Stays empty until a category is tapped; bar taps compare it case-insensitively so the same
   * category stays highlighted across months.
   */
  private String selectedCategoryId = "";
  /**
   * Replaced by the shown month's category list on each month switch; the listeners read this
   * field at tap time, so positions always index the list currently on screen.
   */
  private List<GetCalculationResponseObj.LCalculationBean.ValueBean.LCategoryBean>
      categories = new ArrayList<>();
  RecyclerView topRecyclerView;
  SpendingsBarRecylerListAdapter barAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_spendings_new);
    context = this;
    initialize();
    showMdialog();
    flow = GetPFMCalculationByMonth.getInstance();
    flow.execute(new WalletResponseStatusListener() {
      @Override
      public void Success() {
        // The response can arrive after the activity has started finishing; returning here avoids
        // touching its views or opening dialogs on it.
        if (isFinishing()) {
          return;
        }
        if (flow.response.isSuccess()) {
          if (flow.response.getLCalculation().size() > 0) {
            // The help dialog appears while the "harcamalar_help" flag is unset or true; only the
            // second button stores false, while the first just closes it, so it returns on the
            // next visit.
            if (PreferenceConnector.readBoolean(SpendingsNewActivity.this, "harcamalar_help", true)) {
              CustomDialogClass dialog = new CustomDialogClass(
                  SpendingsNewActivity.this,
                  DialogStatusEnum.TwoButtonNoImage,
                  "Bilgi",
                  getResources().getString(R.string.text_harcamalar_dialog_info),
                  SpendingsNewActivity.this.getResources().getString(R.string.text_tamam_buyuk),
                  SpendingsNewActivity.this.getString(R.string.text_tekrar_gosterme_buyuk), 1);
              dialog.setCancelable(false);
              dialog.show();
              dialog.firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  AppConnectInternal.collectButtonClickEvent(v);
                  dialog.dismiss();
                }
              });
              dialog.secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  AppConnectInternal.collectButtonClickEvent(v);
                  dialog.dismiss();
                  PreferenceConnector.writeBoolean(SpendingsNewActivity.this, "harcamalar_help", false);
                }
              });
            }
            // The last element is the month shown first, and the bar list is scrolled to it below;
            // with six months this is index 5.
            int showIndex = flow.response.getLCalculation().size() - 1;

            GetCalculationResponseObj.LCalculationBean lCalculation = flow.response.getLCalculation().get(
                    showIndex);
            // Without a value or total the month cannot be shown, so an error message is raised
            // with finishRunnable and nothing is filled in.
            if (lCalculation.getValue() == null || lCalculation.getValue().getTotalMonthAmount() == null) {
              Utility.showErrorMessage(ctx, "", finishRunnable);
              return;
            }
            categories =
                    flow.response.getLCalculation().get(showIndex).getValue().getLCategory();
            // Clears any selection flags so the first display starts with no highlighted category.
            for (int i = 0; i < categories.size(); i++) {
              categories.get(i).setSelected(false);
            }
            dateView.setText(
                    flow.response.getLCalculation().get(showIndex).getValue().getMonth());
            categoryCountView.setText(
                    flow.response.getLCalculation().get(showIndex).getValue().getLCategory().size() +
                            " Kategori");
            totalView.setText(Utility.formatLiraString(SpendingsNewActivity.this, flow.response
                .getLCalculation()
                .get(showIndex)
                .getValue()
                .getTotalMonthAmount()));

            String totalMonthAmount = flow.response.getLCalculation().get(showIndex)
                    .getValue()
                    .getTotalMonthAmount();

            adapter =
                    new SpendingsRecyclerViewAdapter(ctx, categories, totalMonthAmount, new SerbestSecimListener() {
                    });
            recyclerView.setAdapter(adapter);
            // Find the highest monthly total to scale the bars
            for (int i = 0; i < flow.response.getLCalculation().size(); i++) {
              // The comma becomes a dot so Double.parseDouble accepts a decimal comma: "1250,75"
              // becomes 1250.75, then 1250 after the int cast. A total with both a thousands and a
              // decimal separator would make parseDouble throw.
              String amount = flow.response.getLCalculation()
                  .get(i)
                  .getValue()
                  .getTotalMonthAmount()
                  .replaceAll(",", ".");
              double amountDouble = Double.parseDouble(amount);
              SpendingsNewActivity.this.amount = (int) (amountDouble);
              if (maxAmount < SpendingsNewActivity.this.amount) {
                maxAmount = SpendingsNewActivity.this.amount;
              }
            }

            // The bar adapter gets the largest total, a 100 dp size converted to pixels and the
            // whole month list, so bar positions match the indexes of getLCalculation().
            barAdapter =
                new SpendingsBarRecylerListAdapter(context, maxAmount,
                    Utility.dpToPxInt(context, 100),
                    flow.response.getLCalculation());
            topRecyclerView.setAdapter(barAdapter);
            // The scroll is posted 200 ms after the adapter is set, to bring the last month's bar
            // into view.
            topRecyclerView.postDelayed(new Runnable() {
              @Override
              public void run() {
                topRecyclerView.scrollToPosition(flow.response.getLCalculation().size() - 1);
              }
            }, 200);

            dismissMdialog();

            // Category tap: records the tapped id, moves the single selection flag to the tapped
            // item, redraws the list and passes the category to the bar adapter.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView,
                new ClickListener() {
                  @Override
                  public void onClick(View view, int position) {
                    categories.get(position)
                        .getCategoryId();

                    selectedCategoryId =
                        categories.get(position)
                            .getCategoryId();

                    for (int i = 0; i < categories.size(); i++) {
                      if (categories.get(i).isSelected()) {
                        categories.get(i).setSelected(false);
                      }
                    }

                    categories.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();

                    barAdapter.selectCategory(categories.get(position));

                  }

                  @Override
                  public void onLongClick(View view, int position) {
                  }
                }));

            // Bar tap: the position indexes getLCalculation() directly, relying on the bar adapter
            // holding that same list in the same order.
            topRecyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getApplicationContext(), topRecyclerView,
                    new ClickListener() {
                      @Override
                      public void onClick(View view, int position) {
                        barAdapter.selectBar(view);
                        GetCalculationResponseObj.LCalculationBean lcalculation = flow.response.getLCalculation()
                            .get(position);

                        // From here on the category listener indexes the new month's list, because
                        // it reads this field on each tap.
                        categories =
                            lcalculation.getValue().getLCategory();
                        dateView.setText(lcalculation.getValue().getMonth());
                        categoryCountView.setText(
                            lcalculation.getValue().getLCategory().size() + " Kategori");
                        totalView.setText(Utility.formatLiraString(SpendingsNewActivity.this,
                            lcalculation.getValue()
                                .getTotalMonthAmount()));
                        // Clears old flags and selects the category whose id matches
                        // selectedCategoryId; while no category has been tapped the id is empty
                        // and normally nothing gets selected.
                        for (int i = 0;
                             i <
                                 categories.size();
                             i++) {
                          if (categories.get(i)
                              .isSelected()) {
                            categories.get(i)
                                .setSelected(false);
                          }
                          if (
                              categories.get(i)
                                  .getCategoryId().equalsIgnoreCase(selectedCategoryId
                              )) {
                            categories.get(i)
                                .setSelected(true);
                          }
                        }

                        // A new adapter is built rather than notifying the old one, because the
                        // list object and the month total both changed; the total has its comma
                        // replaced with a dot here.
                        adapter =
                            new SpendingsRecyclerViewAdapter(getApplicationContext(), categories,
                                lcalculation.getValue().getTotalMonthAmount().replace(",", "."), new SerbestSecimListener() {
                            });

                        recyclerView.setAdapter(adapter);
                      }

                      @Override
                      public void onLongClick(View view, int position) { }
                    }));
            // The content stays hidden on the empty-list and error paths and is shown only once
            // both lists are filled.
            parentLayout.setVisibility(View.VISIBLE);
          } else if (flow.response.getLCalculation().size() <= 0) {
            dismissMdialog();
            // The no-expense dialog closes the screen when confirmed.
            showNoExpenseDialog();
          }
        } else {
          dismissMdialog();
          // Uses the server's error description when present, otherwise the generic error text.
          String message = flow.response.getRError() == null
              ? getString(R.string.error_desc)
              : flow.response.getRError().getDescription();
          final CustomDialogClass
              dialogClass = new CustomDialogClass(SpendingsNewActivity.this,
              DialogStatusEnum.OneButtonWithImage, "", message,
              getResources().getString(R.string.text_tamam_buyuk), "", 1);
          dialogClass.show();
          dialogClass.setCancelable(false);
          // Confirming the error closes the screen, since nothing can be shown.
          dialogClass.firstButton.setOnClickListener( (v) -> {
            dialogClass.dismiss();
            finish();
          });
        }
      }

      @Override
      public void unAuthorized() {
        // The flow's header is passed on so the helper can report the authorization problem.
        Utility.showHeaderError(SpendingsNewActivity.this, flow.header);
      }

      @Override
      public void Exception() {
        dismissMdialog();
        // No runnable is passed here, unlike the missing-total case, so the screen is not closed
        // by this call.
        Utility.showErrorMessage(SpendingsNewActivity.this, "", null);
      }
    });
  }

  /**
   * Binds the views and gives the top list a horizontal layout for bars and the main list a
   * vertical one; categories is still empty, so the count first reads 0.
   */
  private void initialize() {

    Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
    setSupportActionBar(toolbar);
    // setSupportActionBar on the line above is what makes getSupportActionBar() non-null here.
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    setToolBar(LoginStatusEnum.SearchTransaction,
        getResources().getString(R.string.text_harcamalar), "", toolbar);
    recyclerView = findViewById(R.id.recyclerViewHarcamalar);
    topRecyclerView = findViewById(R.id.recyclerViewTop);
    LinearLayoutManager layoutManager
        =
        new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

    topRecyclerView.setLayoutManager(layoutManager);
    totalView = findViewById(R.id.textview_payment_total);
    categoryCountView = findViewById(R.id.textview_kategori);
    dateView = findViewById(R.id.textview_date);
    categoryCountView.setText(
        categories.size() + " " + getResources().getString(R.string.text_kategori));
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    parentLayout = findViewById(R.id.parent_linear);
  }

  /**
   * The dialog cannot be cancelled, so its button is the only way out, and it finishes the
   * activity.
   */
  private void showNoExpenseDialog() {
    final CustomDialogClass
        dialog = new CustomDialogClass(SpendingsNewActivity.this,
        DialogStatusEnum.OneButtonWithImage,
        getResources().getString(R.string.text_uyari),
        "Harcama Bulunamadı",
        getResources().getString(R.string.text_tamam_buyuk), "", 1);
    dialog.show();
    dialog.setCancelable(false);

    dialog.firstButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        dialog.dismiss();
        finish();
      }
    });
  }

  @Override
  public void onClick(View v) {
    // Only records the click event; there is no further handling.
    AppConnectInternal.collectButtonClickEvent(v);
  }

  /**
   * Turns raw touches on a RecyclerView into ClickListener calls carrying the adapter position of
   * the row under the finger. It is static, so it holds no reference to the activity.
   */
  public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private ClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView,
                                 final ClickListener clickListener) {

      this.listener = clickListener;
      gestureDetector
          = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          // Returning true makes gestureDetector.onTouchEvent report the finger lift of a tap as
          // consumed, which is the signal onInterceptTouchEvent uses to fire onClick.
          return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
          // A long press is reported from the detector callback itself, because it fires on a
          // timer rather than on a specific event passed to onInterceptTouchEvent.
          View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
          if (child != null && clickListener != null) {
            clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
          }
        }
      });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      View child = rv.findChildViewUnder(e.getX(), e.getY());
      if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row's adapter
        // is being replaced.
        listener.onClick(child, rv.getChildAdapterPosition(child));
      }
      // Returning false never takes over the gesture, so scrolling and child views keep working,
      // and onTouchEvent below is never called.
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
  }
}
