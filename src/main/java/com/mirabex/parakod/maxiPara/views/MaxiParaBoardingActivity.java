/*
 * Shows a swipeable carousel of card choices passed in through the "boardingModel" extra, with a
 * row of dot indicators and a title and description for the card in view, then hands the chosen
 * card to the address screen. Two page-change listeners split the work. The one added in
 * setupPager stores the selected card's id, name and contract in fields and in the shared
 * ResultObj singleton. The one added in listener() moves the pink dot and rebinds the texts, and
 * because it is registered after init(), setupPager prepares page 0 by hand. Continue copies the
 * card name into ResultObj and starts MaxiParaSelectAdressActivity with cardId and cardName.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.adapter.CardFragmentAdapter;
import com.mirabex.parakod.maxiPara.adapter.CarouselEffectTransformer;
import com.mirabex.parakod.maxiPara.data.CardContracts;
import com.mirabex.parakod.maxiPara.data.MaxiParaBoardingModel;
import com.mirabex.parakod.maxiPara.data.ResultObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class MaxiParaBoardingActivity extends BaseWalletActivity {

    private Toolbar                toolbar;
    private LinearLayout           dotsLayout;
    /**
     * One ImageView per boarding model, in the same order as boardingModels, so selectDot can
     * recolor dot i for card i.
     */
    private List                   dots;
    private MaksimumRoundedButton  continueButton;
    private MaksimumTextView       headerInfoText;
    private MaksimumTextView       messageText;
    private MaksimumTextView       titleText;
    private ViewPager              viewPager;
    private CardFragmentAdapter    cardAdapter;
    /**
     * List of MaxiParaBoardingModel read from the intent; selectCard and bindCardText index into
     * it by pager position, so it must hold at least one entry for the setup of page 0.
     */
    private ArrayList              boardingModels;
    /**
     * Id and name of the card last selected; setupPager fills them through selectCard(0) during
     * onCreate, before the continue listener is attached.
     */
    private int                    selectedCardId;
    private String                 selectedCardName;

    /**
     * Adds one gray dot per model to dotsLayout; this must run before selectDot, which reads dots
     * by index.
     */
    private void addDots ( ) {
        this.dots = new ArrayList ( );
        for ( int i = 0; i < boardingModels.size ( ); ++i ) {
            ImageView view = new ImageView ( this );
            view.setImageDrawable ( this.getResources ( ).getDrawable ( R.drawable.toggle_graycitycard ) );
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams ( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
            // The margin of 11 is in pixels, since LayoutParams margins are pixel values, and it
            // spaces each dot from the next.
            lp.setMargins ( 0, 0, 11, 0 );
            this.dotsLayout.addView ( view, lp );
            this.dots.add ( view );
        }
    }

    private void init ( ) {
        this.toolbar = ( Toolbar ) this.findViewById ( R.id.toolbar_pay_gray_filter_search );
        this.setSupportActionBar ( this.toolbar );
        this.setToolBar ( LoginStatusEnum.SearchTransaction, this.getString ( R.string.str_maxipara_card_apply ), "", this.toolbar );
        this.headerInfoText = ( MaksimumTextView ) this.findViewById ( R.id.headerInfoText );
        this.headerInfoText.setText ( R.string.str_header_boarding );
        this.titleText = ( MaksimumTextView ) this.findViewById ( R.id.textTitle );
        this.messageText = ( MaksimumTextView ) this.findViewById ( R.id.textMessage );
        this.dotsLayout = ( LinearLayout ) this.findViewById ( R.id.llDots );
        this.viewPager = ( ViewPager ) this.findViewById ( R.id.maxipara_boarding_pager );
        this.continueButton = ( MaksimumRoundedButton ) this.findViewById ( R.id.btnContinue );
        this.continueButton.setEnabledCustom ( true );
        // The cast assumes the caller put an ArrayList of MaxiParaBoardingModel under this key, as
        // MaxiParaCardApplicationActivity does; a missing extra leaves boardingModels null.
        this.boardingModels = ( ArrayList ) this.getIntent ( ).getSerializableExtra ( "boardingModel" );
        this.setupPager ( this.boardingModels );
    }

    private void setupPager ( ArrayList list ) {
        this.cardAdapter = new CardFragmentAdapter ( MaxiParaBoardingActivity::onCardItemClicked );
        this.viewPager.addOnPageChangeListener ( new CustomOnPageChangeListener ( ) {
            @Override
            public void onPageSelected ( int position ) {
                // Keeps selectedCardId, selectedCardName and the ResultObj contract in step with
                // each swipe.
                MaxiParaBoardingActivity.this.selectCard ( position );
            }
        } );
        // The adapter gets copies: each model and its CardContracts are rebuilt from the list,
        // while selection and text binding keep reading the original boardingModels.
        for ( int i = 0; i < list.size ( ); ++i ) {
            this.cardAdapter.addCardItem ( new MaxiParaBoardingModel ( (( MaxiParaBoardingModel ) list.get ( i )).getCardImage ( ), (( MaxiParaBoardingModel ) list.get ( i )).getCardName ( ), (( MaxiParaBoardingModel ) list.get ( i )).getCardId ( ), (( MaxiParaBoardingModel ) list.get ( i )).getCardDescription ( ),
                    new CardContracts ( (( MaxiParaBoardingModel ) list.get ( i )).getCardContracts ( ).ContractContent, (( MaxiParaBoardingModel ) list.get ( i )).getCardContracts ( ).ContractName ) ) );
        }
        this.viewPager.setClipChildren ( true );
        this.viewPager.setPageMargin ( this.getResources ( ).getDimensionPixelOffset ( R.dimen.pager_margin ) );
        // Keeps three pages on each side of the current one alive, so the carousel transformer has
        // neighbours to draw.
        this.viewPager.setOffscreenPageLimit ( 3 );
        this.viewPager.setPageTransformer ( false, new CarouselEffectTransformer ( this ) );
        this.viewPager.setAdapter ( this.cardAdapter );
        // Page 0 is set up by hand because the dot-and-text listener is only added by listener()
        // after init returns; addDots must come before selectDot(0) so the dots exist.
        this.selectCard ( 0 );
        this.addDots ( );
        this.selectDot ( 0 );
        this.bindCardText ( this.titleText, this.messageText, list, 0 );
    }

    private static void onCardItemClicked ( int position, MaxiParaBoardingModel model ) {
    }

    /**
     * Only cardName is written to ResultObj here; the contract fields for this same card were
     * already stored by selectCard.
     */
    private void onContinueClicked ( View view ) {
        ResultObj.getInstance().cardName = this.selectedCardName;
        this.startActivity ( ( new Intent ( this.ctx, MaxiParaSelectAdressActivity.class ) ).putExtra ( "cardId", this.selectedCardId ).putExtra ( "cardName", this.selectedCardName ) );
    }

    public void listener ( ) {
        this.continueButton.setOnClickListener ( this::onContinueClicked );
        // Second page listener, added after the one in setupPager, which handles only the
        // indicator and the texts.
        this.viewPager.addOnPageChangeListener ( new CustomOnPageChangeListener ( ) {
            @Override
            public void onPageSelected ( int position ) {
                MaxiParaBoardingActivity.this.selectDot ( position );
                MaxiParaBoardingActivity activity = MaxiParaBoardingActivity.this;
                activity.bindCardText ( MaxiParaBoardingActivity.this.titleText, MaxiParaBoardingActivity.this.messageText, MaxiParaBoardingActivity.this.boardingModels, position );
            }
        } );
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        this.setContentView ( R.layout.activity_maxipara_boarding );
        this.init ( );
        this.listener ( );
    }

    /**
     * Example with three cards and selected 1: the dots become gray, pink, gray.
     */
    public void selectDot ( int selected ) {
        Resources res = this.getResources ( );
        for ( int i = 0; i < boardingModels.size ( ); ++i ) {
            Drawable drawable = res.getDrawable ( i == selected ? R.drawable.toggle_pink_citycard : R.drawable.toggle_graycitycard );
            (( ImageView ) this.dots.get ( i )).setImageDrawable ( drawable );
        }

    }

    /**
     * Called once for page 0 during setup and then on each page selection; selected must be a
     * valid index into boardingModels, or get throws.
     */
    public void selectCard ( int selected ) {
        this.viewPager.setCurrentItem ( selected );
        selectedCardId = (( MaxiParaBoardingModel ) boardingModels.get ( selected )).getCardId ( );
        selectedCardName = (( MaxiParaBoardingModel ) boardingModels.get ( selected )).getCardName ( );
        // These ResultObj fields are overwritten on every selection, so they hold the contract of
        // the card last selected.
        ResultObj.getInstance().cardContractContent=(( MaxiParaBoardingModel ) boardingModels.get ( selected )).getCardContracts ( ).ContractContent;
        ResultObj.getInstance().cardContractName=(( MaxiParaBoardingModel ) boardingModels.get ( selected )).getCardContracts ( ).ContractName;

        this.continueButton.setEnabledCustom ( true );
    }

    /**
     * The views and list are parameters, but every call in this class passes titleText,
     * messageText and boardingModels.
     */
    public void bindCardText ( MaksimumTextView t, MaksimumTextView m, ArrayList data, int position ) {
        t.setText ((( MaxiParaBoardingModel ) data.get ( position )).getCardName ( ));
        m.setText ((( MaxiParaBoardingModel ) data.get ( position )).getCardDescription ( ));
    }
}
