/*
 * Lets the user attach up to five document images from the camera or the gallery and pick a date,
 * then either returns both to the calling screen or uploads them. onCreate binds the views, resets
 * the state and wires the listeners. Camera and gallery are started for a result, and
 * onActivityResult decodes the bitmap, encodes it as Base64 JPEG and stores it in attachedImageMap
 * under a key chosen by attachmentCount. Slots fill in order, and a slot can only be deleted while
 * it is the newest, so attachmentCount and the map size move together. Continue copies the map
 * into the static attachedImages list, then returns it with the date through setResult when
 * isFromCardApp is set, or hands both to UpdateYoungCardInfoFlow otherwise.
 */
package com.mirabex.parakod.cardsettings.common;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.settingsmenu.UpdateYoungCardInfoFlow;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DiagloWithThreeButtons;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.KeyValueModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Relies on helpers from BaseWalletActivity such as checkPermissions, requestPermissions,
 * showMdialog, dismissMdialog, setToolBar and the ctx context.
 */
public class YouthCardInfoActivity extends BaseWalletActivity {

    private RelativeLayout uploadedLayout1, uploadedLayout2, uploadedLayout3, uploadedLayout4, uploadedLayout5, graduationLayout;
    private MaksimumTextView headerText, documentLabel1, documentLabel2, documentLabel3, documentLabel4, documentLabel5, uploadButton;
    private MaksimumEdittext dateInput;
    private ImageView deleteIcon1, deleteIcon2, deleteIcon3, deleteIcon4, deleteIcon5, documentIcon, cameraIcon;
    private MaksimumRoundedButton continueButton;
    private boolean isFromCardApp, dateSelected;
    /**
     * Holds the most recently decoded camera or gallery image until it is encoded into
     * attachedImageMap.
     */
    private Bitmap selectedBitmap;
    private String titleText = "";

    /**
     * currentSlotKey is the map key picked for the attachment being added, and documentTitle is
     * the label shown on that slot's row.
     */
    private String currentSlotKey, documentTitle;

    /**
     * Fixed keys for slots one to five, used both when adding an image and when removing one, so
     * the same slot number always maps to the same key.
     */
    private String keyImageOne = "imageOne", keyImageTwo = "imageTwo", keyImageThree = "imageThree";
    private String keyImageFour = "imageFour", keyImageFive = "imageFive";
    /**
     * Raw map from slot key to the Base64 JPEG string of that slot's image; it is the source of
     * truth that continue copies from.
     */
    private HashMap attachedImageMap = new HashMap();
    /**
     * Set by openCamera from the camera intent's "Image_Path" extra, and read when the camera
     * result arrives to decode the captured file.
     */
    String imagePath;
    private static String encodedImage;
    private KeyValueModel currentAttachment;
    /**
     * Static, so the list is shared by every instance; setupScreen clears it and the continue
     * handler rebuilds it from attachedImageMap before sending or returning it.
     */
    public static ArrayList<KeyValueModel> attachedImages = new ArrayList<>();
    /**
     * Number of filled slots, from 0 to 5; each successful add increments it, and it also selects
     * the slot layout, key and label for the next image.
     */
    private int attachmentCount = 0;
    /**
     * Set by a delete handler just before removeSelectedImage, which reads it to know which key to
     * drop.
     */
    private int selectedSlot = 0;

    /**
     * Must run after initialize, since it writes to views bound there. Continue starts disabled
     * and is enabled later by a date pick or an added image.
     */
    private void setupScreen() {
        titleText = getResources().getString(R.string.header_text_youth_card_dosya_yukleme);
        headerText.setText(titleText);
        // Clearing both collections drops images left by an earlier visit, because attachedImages
        // is static and outlives the activity.
        attachedImageMap.clear();
        attachedImages.clear();
        isFromCardApp = getIntent().getBooleanExtra("isFromCardApp", false);
        graduationLayout.setVisibility(View.VISIBLE);
        continueButton.setEnabledCustom(false);
    }

    /**
     * Compresses the bitmap into an in-memory stream and Base64-encodes those bytes;
     * Base64.DEFAULT inserts line breaks into long output.
     */
    private String encodeBitmapToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);

        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The three attach triggers share the same rule: once attachmentCount reaches 5 a tap only
     * writes a log entry and no picker opens, which caps the slots at five.
     */
    private void setupListeners() {
        dateInput.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            launchDatePicker();
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (attachmentCount == 5) {
                    L.logEntry(getClass().toString(), "5DosyaYuklendi", "" + attachmentCount);
                } else {
                    showAttachmentOptions();
                }
            }
        });
        documentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (attachmentCount == 5) {
                    L.logEntry(getClass().toString(), "5DosyaYuklendi", "" + attachmentCount);
                } else {
                    showAttachmentOptions();
                }
            }
        });
        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (attachmentCount == 5) {
                    L.logEntry(getClass().toString(), "5DosyaYuklendi", "" + attachmentCount);
                } else {
                    showAttachmentOptions();
                }
            }
        });
        // Each delete icon has its own handler, and each handler acts only when its slot is the
        // newest one.
        deleteIcon1.setOnClickListener(this::deleteSlot1);
        deleteIcon2.setOnClickListener(this::deleteSlot2);
        deleteIcon3.setOnClickListener(this::deleteSlot3);
        deleteIcon4.setOnClickListener(this::deleteSlot4);
        deleteIcon5.setOnClickListener(this::deleteSlot5);
        // Continue rebuilds attachedImages from the map on every tap. Because HashMap iteration
        // order is not defined, the list order need not match slot order.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                attachedImages.clear();
                Set<String> keyList = attachedImageMap.keySet();
                for (String key : keyList) {
                    L.logMessage(key);
                    currentAttachment = new KeyValueModel();
                    currentAttachment.setKey(key);
                    currentAttachment.setValue((String) attachedImageMap.get(key));
                    attachedImages.add(currentAttachment);
                }
                for (int i = 0; i < attachedImages.size(); i++) {
                    L.logEntry(getClass().toString(), "Foto", attachedImages.get(i).getKey());
                }
                L.logValue("AttachSize", "" + attachedImages.size());

                // When opened from the card app, the list and the date text go back to the caller
                // as the "attachedImages" and "graduationDate" extras and the screen closes;
                // otherwise they are uploaded from here.
                if (isFromCardApp) {
                    Intent intent = new Intent();
                    intent.putExtra("attachedImages", attachedImages);
                    intent.putExtra("graduationDate", dateInput.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    uploadDocuments(dateInput.getText().toString(), attachedImages);
                }
            }
        });
    }

    /**
     * Removes slot 1 only when exactly one image is attached. For example, with three images
     * attached the map size is 3, so tapping this icon does nothing.
     */
    private void deleteSlot1(View v) {
        if (attachedImageMap.size() == 1) {
            selectedSlot = 1;
            uploadedLayout1.setVisibility(View.GONE);
            removeSelectedImage();
        }
    }

    /**
     * Acts only when exactly two images are attached, so slot 2 can be removed only while it is
     * the newest.
     */
    private void deleteSlot2(View v) {
        if (attachedImageMap.size() == 2) {
            selectedSlot = 2;
            uploadedLayout2.setVisibility(View.GONE);
            removeSelectedImage();
        }
    }

    /**
     * Acts only when the map holds exactly three images.
     */
    private void deleteSlot3(View v) {
        if (attachedImageMap.size() == 3) {
            selectedSlot = 3;
            uploadedLayout3.setVisibility(View.GONE);
            removeSelectedImage();
        }
    }

    /**
     * Acts only when the map holds exactly four images.
     */
    private void deleteSlot4(View v) {
        if (attachedImageMap.size() == 4) {
            selectedSlot = 4;
            uploadedLayout4.setVisibility(View.GONE);
            removeSelectedImage();
        }
    }

    /**
     * Acts only when all five slots are filled, which also reopens the attach triggers, since
     * attachmentCount drops to 4.
     */
    private void deleteSlot5(View v) {
        if (attachedImageMap.size() == 5) {
            selectedSlot = 5;
            uploadedLayout5.setVisibility(View.GONE);
            removeSelectedImage();
        }
    }

    /**
     * The picker's month is zero-based, so 1 is added, and the parts carry no zero padding: day 5
     * of month index 2 gives "5.3." followed by the year. Picking a date enables continue whatever
     * the attachment count.
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {
        dateInput.setText(day + "." + (month + 1) + "." + year);
        dateSelected = true;
        continueButton.setEnabledCustom(true);
    }

    /**
     * Opens the camera at once if the permission is already held; otherwise onPermissionsGranted
     * opens it after the user grants it.
     */
    private void requestCameraPermission() {
        if (checkPermissions(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Request code 100 routes the picked image to the gallery branch of onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 100: gallery request code
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
    }

    /**
     * The path is read from the intent before launch, so that onActivityResult can decode the file
     * the camera writes there.
     */
    private void openCamera() {
        Intent intent = Utility.createCameraIntent(this);
        imagePath = intent.getStringExtra("Image_Path");
        // 200: camera request code
        startActivityForResult(intent, 200);
    }

    /**
     * The dialog opens on today's date, but the allowed range starts tomorrow and ends six years
     * from now, so today itself cannot be picked.
     */
    private void launchDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar lastDay = Calendar.getInstance();
        lastDay.add(Calendar.YEAR, 6);

        Calendar nextDay = Calendar.getInstance();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this::onDateSet, year, month, day);
        // Passing the dialog itself as the button listener keeps its own handling, so the positive
        // button still delivers the date to onDateSet.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Seç", datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", datePickerDialog);
        datePickerDialog.getDatePicker().setMinDate(nextDay.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(lastDay.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Drops the key for selectedSlot and decrements attachmentCount, so the next added image
     * reuses that slot. For example, with two images, deleting slot 2 leaves the count at 1, and
     * the next image becomes slot 2 again under keyImageTwo. Continue is disabled only when the
     * count reaches zero.
     */
    private void removeSelectedImage() {
        switch (selectedSlot) {
            case 1:
                attachedImageMap.remove(keyImageOne);
                attachmentCount--;
                if (attachmentCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 2:
                attachedImageMap.remove(keyImageTwo);
                attachmentCount--;
                if (attachmentCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 3:
                attachedImageMap.remove(keyImageThree);
                attachmentCount--;
                if (attachmentCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 4:
                attachedImageMap.remove(keyImageFour);
                attachmentCount--;
                if (attachmentCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 5:
                attachedImageMap.remove(keyImageFive);
                attachmentCount--;
                if (attachmentCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
        }
    }

    /**
     * Uploads the date and images through the shared flow instance. Every callback dismisses the
     * progress dialog.
     */
    private void uploadDocuments(String date, List<KeyValueModel> attachedImages) {
        showMdialog();
        final UpdateYoungCardInfoFlow updateYoungCardInfoFlow = UpdateYoungCardInfoFlow.getInstance();
        updateYoungCardInfoFlow.setParameters(date, attachedImages);
        updateYoungCardInfoFlow.start(new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // A transport success can still carry a business error; in that case the server's
                // error description is shown with finishRunnable from the base class.
                if (updateYoungCardInfoFlow.response.isSuccess()) {
                    Utility.showInfoDialog(ctx,
                            getResources().getString(R.string.process_succeed),
                            getResources().getString(R.string.youthCardUpdateSuccess),
                            this::openHomePage);
                } else {
                    Utility.showErrorMessage(ctx, updateYoungCardInfoFlow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                // Shows the error carried in the flow's response header.
                Utility.showHeaderError(ctx, updateYoungCardInfoFlow.header);
            }

            private void openHomePage() {
                startActivity(HomePageActivity.newIntent(ctx));
            }
        });
    }

    /**
     * Offers two actions, camera (through the permission check) and gallery; the third action is
     * passed as null.
     */
    private void showAttachmentOptions() {
        DiagloWithThreeButtons diagloWithThreeButtons = new DiagloWithThreeButtons(ctx, this::requestCameraPermission, this::openGallery, null);
        diagloWithThreeButtons.show();
    }

    /**
     * Binds the toolbar and every view field, so it has to run after setContentView and before any
     * method that touches those views.
     */
    private void initialize() {
        Toolbar toolbarHistoryFilter = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbarHistoryFilter);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.youngCardTitle), "", toolbarHistoryFilter);
        headerText = findViewById(R.id.headerInfoText);
        uploadedLayout1 = findViewById(R.id.relative_belge_yuklendi);
        uploadedLayout2 = findViewById(R.id.relative_belge_yuklendi_2);
        uploadedLayout3 = findViewById(R.id.relative_belge_yuklendi_3);
        uploadedLayout4 = findViewById(R.id.relative_belge_yuklendi_4);
        uploadedLayout5 = findViewById(R.id.relative_belge_yuklendi_5);
        graduationLayout = findViewById(R.id.relative_mezuniyet);
        dateInput = findViewById(R.id.etDate);
        uploadButton = findViewById(R.id.textBelgeYukle);
        documentIcon = findViewById(R.id.ivDokumanSiyah);
        deleteIcon1 = findViewById(R.id.ivBelgeSil);
        deleteIcon2 = findViewById(R.id.ivBelgeSil_2);
        deleteIcon3 = findViewById(R.id.ivBelgeSil_3);
        deleteIcon4 = findViewById(R.id.ivBelgeSil_4);
        deleteIcon5 = findViewById(R.id.ivBelgeSil_5);
        cameraIcon = findViewById(R.id.ivCamera);
        documentLabel1 = findViewById(R.id.textBelgePng);
        documentLabel2 = findViewById(R.id.textBelgePng_2);
        documentLabel3 = findViewById(R.id.textBelgePng_3);
        documentLabel4 = findViewById(R.id.textBelgePng_4);
        documentLabel5 = findViewById(R.id.textBelgePng_5);
        continueButton = findViewById(R.id.btnDevam);
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent bundle) {
        super.onActivityResult(requestCode, resultCode, bundle);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // A null data intent skips adding an image, yet the check below can still enable
                // continue if a date was chosen.
                if (bundle != null) {

                    try {
                        // Decoding can fail with an IOException or return null; both cases show
                        // the invalid-photo error and return before attachmentCount changes, so
                        // the slot state stays consistent.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), bundle.getData());
                        if (selectedBitmap == null) {
                            Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                            return;
                        }
                    } catch (IOException ioException) {
                        L.logException(ioException);
                        Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                        return;
                    }
                    // Incrementing first means the new count is the slot number: the third image
                    // makes the count 3, shows uploadedLayout3, uses keyImageThree and is labelled
                    // with 3.
                    attachmentCount++;
                    if (attachmentCount == 1) {
                        uploadedLayout1.setVisibility(View.VISIBLE);
                    } else if (attachmentCount == 2) {
                        uploadedLayout2.setVisibility(View.VISIBLE);
                    } else if (attachmentCount == 3) {
                        uploadedLayout3.setVisibility(View.VISIBLE);
                    } else if (attachmentCount == 4) {
                        uploadedLayout4.setVisibility(View.VISIBLE);
                    } else if (attachmentCount == 5) {
                        uploadedLayout5.setVisibility(View.VISIBLE);
                    }
                    // Quality 75 JPEG trades image quality for a shorter Base64 string in the
                    // request.
                    encodedImage = encodeBitmapToBase64(selectedBitmap, Bitmap.CompressFormat.JPEG, 75);
                    switch (attachmentCount) {
                        case 1:
                            currentSlotKey = keyImageOne;
                            break;
                        case 2:
                            currentSlotKey = keyImageTwo;
                            break;
                        case 3:
                            currentSlotKey = keyImageThree;
                            break;
                        case 4:
                            currentSlotKey = keyImageFour;
                            break;
                        case 5:
                            currentSlotKey = keyImageFive;
                            break;
                    }
                    documentTitle = "Ögrenci Belgesi " + attachmentCount;
                    // Stores under a key that is free, because the count only rises after the
                    // newest slot's key was the last one added or removed.
                    attachedImageMap.put(currentSlotKey, encodedImage);
                    switch (attachmentCount) {
                        case 1:
                            documentLabel1.setText(documentTitle);
                            break;
                        case 2:
                            documentLabel2.setText(documentTitle);
                            break;
                        case 3:
                            documentLabel3.setText(documentTitle);
                            break;
                        case 4:
                            documentLabel4.setText(documentTitle);
                            break;
                        case 5:
                            documentLabel5.setText(documentTitle);
                            break;
                    }
                }
                // Continue needs both a date and at least one image, so it is enabled here only if
                // a date was already picked.
                if (dateSelected) {
                    continueButton.setEnabledCustom(true);
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {

                // No path means the camera intent gave no file location, so there is nothing to
                // decode.
                if(Utility.isNullOrEmpty(imagePath)) {
                    return;
                }

                // A null result from the decode shows the same invalid-photo error as the gallery
                // branch, before any slot state changes.
                selectedBitmap = Utility.decodeBitmapFile(imagePath);
                if (selectedBitmap == null) {
                    Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                    return;
                }
                // From here the camera result follows the same slot logic as the gallery branch:
                // the count picks the layout, key and label.
                attachmentCount++;
                if (attachmentCount == 1) {
                    uploadedLayout1.setVisibility(View.VISIBLE);
                } else if (attachmentCount == 2) {
                    uploadedLayout2.setVisibility(View.VISIBLE);
                } else if (attachmentCount == 3) {
                    uploadedLayout3.setVisibility(View.VISIBLE);
                } else if (attachmentCount == 4) {
                    uploadedLayout4.setVisibility(View.VISIBLE);
                } else if (attachmentCount == 5) {
                    uploadedLayout5.setVisibility(View.VISIBLE);
                }
                encodedImage = encodeBitmapToBase64(selectedBitmap, Bitmap.CompressFormat.JPEG, 75);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                File destination = new File(getCacheDir(), System.currentTimeMillis() + ".jpeg");
                try {
                    destination.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(destination);
                    fileOutputStream.write(bos.toByteArray());
                    fileOutputStream.close();
                } catch (IOException ioException) {
                    L.logException(ioException);
                }
                switch (attachmentCount) {
                    case 1:
                        currentSlotKey = keyImageOne;
                        break;
                    case 2:
                        currentSlotKey = keyImageTwo;
                        break;
                    case 3:
                        currentSlotKey = keyImageThree;
                        break;
                    case 4:
                        currentSlotKey = keyImageFour;
                        break;
                    case 5:
                        currentSlotKey = keyImageFive;
                        break;
                }
                documentTitle = "Ögrenci Belgesi " + attachmentCount;
                // Adds the encoded camera image to the map that continue reads.
                attachedImageMap.put(currentSlotKey, encodedImage);
                switch (attachmentCount) {
                    case 1:
                        documentLabel1.setText(documentTitle);
                        break;
                    case 2:
                        documentLabel2.setText(documentTitle);
                        break;
                    case 3:
                        documentLabel3.setText(documentTitle);
                        break;
                    case 4:
                        documentLabel4.setText(documentTitle);
                        break;
                    case 5:
                        documentLabel5.setText(documentTitle);
                        break;
                }
                // As in the gallery branch, continue is enabled only when a date was already
                // chosen.
                if (dateSelected) {
                    continueButton.setEnabledCustom(true);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvuru_dosya_yukleme);
        initialize();
        setupScreen();
        setupListeners();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        super.onPermissionsGranted(permissions);
        if (permissions[0].equals(Manifest.permission.CAMERA)) {
            openCamera();
        }
    }

}
