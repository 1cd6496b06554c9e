/*
 * Lets the user choose whether a card is for themselves or for a child, then starts the matching
 * next step of the application. onCreate loads the owner names, info text and default card image
 * through MaxiParaCardApplicationActivityFlow. Checking the first owner in bindOwners fires
 * onOwnerChanged, which enables continue and sets isSelf. For self, continue sends a boarding
 * request through MaxiParaBoardingFlow, turns the returned card list into MaxiParaBoardingModel
 * objects and stores the child and approval contracts in the shared ResultObj; for a child, it
 * navigates at once. navigateNext picks the screen from isSelf and the number of cards returned.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.data.CardContracts;
import com.mirabex.parakod.maxiPara.data.CardOwner;
import com.mirabex.parakod.maxiPara.data.CustomerInfo;
import com.mirabex.parakod.maxiPara.data.MaxiParaBoardingModel;
import com.mirabex.parakod.maxiPara.data.MaxiParaCardList;
import com.mirabex.parakod.maxiPara.data.MaxiParaResObj;
import com.mirabex.parakod.maxiPara.data.ResultObj;
import com.mirabex.parakod.maxiPara.data.Step2p2v2ResObj;
import com.mirabex.parakod.maxiPara.flow.MaxiParaBoardingFlow;
import com.mirabex.parakod.maxiPara.flow.MaxiParaCardApplicationActivityFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BindImageOptions;

import java.util.ArrayList;

public class MaxiParaCardApplicationActivity extends BaseWalletActivity {

    private Toolbar                      toolbar;
    private RadioGroup                   ownerGroup;
    private RadioButton                  childRadio;
    private RadioButton                  mineRadio;
    private ImageView                    cardImage;
    private MaksimumRoundedButton        continueButton;
    /**
     * Only built in submitBoarding's success callback; navigateNext passes it on as the
     * "boardingModel" extra.
     */
    private ArrayList                    boardingModels;
    private  MaxiParaBoardingFlow boardingFlow;
    /**
     * Successful response of the initial load; navigateNext forwards its customer info on the
     * child path.
     */
    private MaxiParaResObj         resObj;
    /**
     * True while the first owner is checked; onContinueClicked uses it to choose between
     * submitting and navigating directly.
     */
    private boolean                isSelf;
    private MaksimumTextView       infoText;
    private boolean                loaded          = false;
    /**
     * 0 for the first owner and 1 for the second; onOwnerChanged mirrors it into ResultObj.self,
     * and it is also sent as CustomerInfo and as the "self" extra.
     */
    private int                    selectedOwner   = 0;

    /**
     * Only place that writes isSelf, and it always sets the button state in the same step.
     */
    private void setContinueState ( boolean enabled, boolean self ) {
        this.isSelf = self;
        this.continueButton.setEnabledCustom ( enabled );
    }

    /**
     * Shows the progress dialog and hides the content until a callback arrives; only Success shows
     * the root again, and a failed response or an exception passes finishRunnable to the error
     * display.
     */
    private void loadCardApplication ( ) {
        this.showMdialog ( );
        this.hideRoot ( );
        MaxiParaCardApplicationActivityFlow flow = MaxiParaCardApplicationActivityFlow.getInstance ( );
        flow.request ( new CustomWalletResponseStatusListener ( ) {
            @Override
            public void Success ( ) {
                MaxiParaCardApplicationActivity.this.dismissMdialog ( );
                MaxiParaCardApplicationActivity.this.showRoot ( );
                // A delivered response can still carry a business error; only a successful one is
                // kept in resObj and bound to the radios.
                if ( flow.response.isSuccess ( ) ) {
                    MaxiParaCardApplicationActivity.this.resObj = flow.response;
                    MaxiParaCardApplicationActivity.this.bindOwners ( flow.response );
                } else {
                    Utility.showResponseError ( MaxiParaCardApplicationActivity.this.ctx, flow.response.getRError ( ), MaxiParaCardApplicationActivity.this.finishRunnable );
                }

            }

            @Override
            public void unAuthorized ( ) {
                MaxiParaCardApplicationActivity.this.dismissMdialog ( );
                Utility.showHeaderError ( MaxiParaCardApplicationActivity.this.ctx, flow.headerError );
            }

            @Override
            public void Exception ( ) {
                MaxiParaCardApplicationActivity.this.dismissMdialog ( );
                Utility.showErrorMessage ( MaxiParaCardApplicationActivity.this.ctx, MaxiParaCardApplicationActivity.this.getString ( R.string.error_desc ), MaxiParaCardApplicationActivity.this.finishRunnable );
            }
        } );

    }

    /**
     * Only called when isSelf is true, so the CustomerInfo built here always carries selectedOwner
     * 0.
     */
    private void submitBoarding ( ) {
        this.showMdialog ( );
        this.boardingFlow = MaxiParaBoardingFlow.getInstance ( );
        CustomerInfo info = new CustomerInfo ( this.selectedOwner );
        this.boardingFlow.setCustomerInfo ( info );
        this.boardingFlow.request ( new CustomWalletResponseStatusListener ( ) {
            @Override
            public void Success ( ) {
                MaxiParaCardApplicationActivity.this.dismissMdialog ( );
                if ( MaxiParaCardApplicationActivity.this.boardingFlow.response.isSuccess ( ) ) {
                    MaxiParaCardApplicationActivity.this.boardingModels = new ArrayList( );

                    // Each returned card, together with its contract, is copied into a
                    // MaxiParaBoardingModel, the type the boarding carousel casts its extra to.
                    for(MaxiParaCardList cardList:MaxiParaCardApplicationActivity.this.boardingFlow.response.getMaxiParaCardList()){
                        MaxiParaCardApplicationActivity.this.boardingModels.add(new MaxiParaBoardingModel(cardList.getCardImage(),cardList.getCardName(),cardList.getCardId(),cardList.getCardDescription(),new CardContracts(cardList.CardContracts.ContractContent,cardList.CardContracts.ContractName)));

                    }
                    // navigateNext reads boardingModels and this response's card count, so it must
                    // come after the loop above.
                    MaxiParaCardApplicationActivity.this.navigateNext ( );

                    // contract "12" is the child contract, "15" the approval contract
                    for(int i=0;i<boardingFlow.response.getContractList().size();i++){
                        // Ids are compared ignoring case; if an id appears twice, the later entry
                        // overwrites the earlier one, and an id that does not appear leaves the
                        // earlier ResultObj values in place.
                        if(((Step2p2v2ResObj.ChildContract) boardingFlow.response.getContractList().get(i)).contractId.equalsIgnoreCase("12")) {
                            ResultObj.getInstance().childContractContent=((Step2p2v2ResObj.ChildContract) boardingFlow.response.getContractList().get(i)).contractContent;
                            ResultObj.getInstance().childContractName=((Step2p2v2ResObj.ChildContract) boardingFlow.response.getContractList().get(i)).contractName;

                        }
                        if(((Step2p2v2ResObj.ChildContract) boardingFlow.response.getContractList().get(i)).contractId.equalsIgnoreCase("15")) {
                            ResultObj.getInstance().approveContractContent =((Step2p2v2ResObj.ChildContract) boardingFlow.response.getContractList().get(i)).contractContent;
                            ResultObj.getInstance().approveContractName =((Step2p2v2ResObj.ChildContract) boardingFlow.response.getContractList().get(i)).contractName;
                        }
                    }

                } else {
                    // Passes null instead of finishRunnable, unlike the error paths of the initial
                    // load.
                    Utility.showResponseError ( MaxiParaCardApplicationActivity.this.ctx, boardingFlow.response.getRError (), null );
                }

            }

            @Override
            public void unAuthorized ( ) {
                MaxiParaCardApplicationActivity.this.dismissMdialog ( );
                Utility.showHeaderError ( MaxiParaCardApplicationActivity.this.ctx, MaxiParaCardApplicationActivity.this.boardingFlow.headerError );
            }

            @Override
            public void Exception ( ) {
                MaxiParaCardApplicationActivity.this.dismissMdialog ( );
                Utility.showErrorMessage ( MaxiParaCardApplicationActivity.this.ctx, MaxiParaCardApplicationActivity.this.getString ( R.string.error_desc ), MaxiParaCardApplicationActivity.this.finishRunnable );
            }
        } );
    }

    private void init ( ) {
        this.toolbar = ( Toolbar ) this.findViewById ( R.id.toolbar_pay_gray_filter_search );
        this.setSupportActionBar ( this.toolbar );
        this.setToolBar ( LoginStatusEnum.SearchTransaction, this.getString ( R.string.str_maxipara_card_apply ), "", this.toolbar );
        this.ownerGroup = ( RadioGroup ) this.findViewById ( R.id.optionVehicleGroup );
        this.childRadio = ( RadioButton ) this.findViewById ( R.id.radiobutton_childs );
        this.mineRadio = ( RadioButton ) this.findViewById ( R.id.radiobutton_mine );
        this.cardImage = ( ImageView ) this.findViewById ( R.id.maxipara_image );
        this.continueButton = ( MaksimumRoundedButton ) this.findViewById ( R.id.btnContinue );
        this.infoText = ( MaksimumTextView ) this.findViewById ( R.id.text_info );
        // Continue stays disabled until an owner radio is checked, which bindOwners does after a
        // successful load.
        this.continueButton.setEnabledCustom ( false );
        AnalyticsService.logEvent ( "ONODEMELIKARTBASVURUBASLANGIC" );
    }

    private void listeners ( ) {
        this.ownerGroup.setOnCheckedChangeListener ( this::onOwnerChanged );
        this.continueButton.setOnClickListener ( this::onContinueClicked );
    }

    /**
     * For self, a response with exactly one card skips the carousel: the card name goes into
     * ResultObj and the address screen gets only cardId. Any other count opens
     * MaxiParaBoardingActivity with the whole list; for example, two cards go to the carousel.
     */
    private void navigateNext ( ) {
        if ( this.isSelf ) {
            if ( this.boardingFlow.response.getMaxiParaCardList ( ).size ( ) == 1 ) {
                ResultObj.getInstance().cardName=(( MaxiParaBoardingModel ) this.boardingModels.get(0)).getCardName();
                this.startActivity ( ( new Intent ( this.ctx, MaxiParaSelectAdressActivity.class ) ).putExtra ( "cardId", (( MaxiParaBoardingModel ) this.boardingModels.get ( 0 )).getCardId ( ) ) );
            } else {
                this.startActivity ( ( new Intent ( this.ctx, MaxiParaBoardingActivity.class ) ).putExtra ( "boardingModel", this.boardingModels ) );
            }

        } else {
            // The child path reaches here from continue without a boarding request, so the
            // boardingModel extra carries whatever list an earlier self submission built in this
            // activity, or null if none ran.
            this.startActivity ( ( new Intent ( this.ctx, MaxiForMyChildActivity.class ) ).putExtra ( "self", this.selectedOwner ).putExtra ( "boardingModel", this.boardingModels ).putExtra ( "customerInfo", this.resObj.getCustomerInfo ( ) ) );
        }

    }

    /**
     * Treats the first CardOwner as the user and the second, if present, as the child; with fewer
     * than two owners the child option is hidden.
     */
    private void bindOwners ( MaxiParaResObj resObj ) {
        if ( resObj.getCardOwner ( ).size ( ) > 0 ) {
            this.mineRadio.setText ( (( CardOwner ) resObj.getCardOwner ( ).get ( 0 )).getOwnerName ( ) );
        }

        if ( resObj.getCardOwner ( ).size ( ) > 1 ) {
            this.childRadio.setText ( (( CardOwner ) resObj.getCardOwner ( ).get ( 1 )).getOwnerName ( ) );
        } else {
            this.childRadio.setVisibility ( View.GONE );
        }

        this.infoText.setText ( resObj.getDefaultCard ( ).getInfoText ( ) );
        Utility.bindImage (new BindImageOptions.Builder ( resObj.getDefaultCard().getImageUrl(), this.cardImage ).build() );
        // Checking this button fires the group's OnCheckedChangeListener, which was registered in
        // onCreate, so onOwnerChanged enables continue and sets isSelf.
        this.mineRadio.setChecked ( true );
    }

    /**
     * Writes the choice to both the field and ResultObj.self; any other checkedId changes nothing.
     */
    private void onOwnerChanged ( RadioGroup group, int checkedId ) {
        if ( checkedId == R.id.radiobutton_mine ) {
            this.selectedOwner = 0;
            ResultObj.getInstance().self=0;
            this.setContinueState ( true, true );
        } else if ( checkedId == R.id.radiobutton_childs ) {
            this.selectedOwner = 1;
            ResultObj.getInstance().self=1;
            this.setContinueState ( true, false );
        }

    }

    /**
     * Self needs the server's card list before it can move on, so it submits first; the child path
     * navigates immediately.
     */
    private void onContinueClicked ( View v ) {
        if ( this.isSelf ) {
            this.submitBoarding ( );
        } else {
            this.navigateNext ( );
        }

    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        this.setContentView ( R.layout.card_application_activity );
        this.init ( );
        // Listeners must be attached before loadCardApplication, because bindOwners relies on the
        // checked-change listener to enable continue.
        this.listeners ( );
        Utility.trackAdjustEvent ( ApplicationConstants.CARD_APPLICATION_EVENT );
        this.loadCardApplication ( );
    }
}
