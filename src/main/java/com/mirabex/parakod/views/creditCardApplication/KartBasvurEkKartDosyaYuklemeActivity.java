/*
 * Lets the user attach up to five identity-document photos for an additional card holder, taken
 * with the camera or picked from the gallery, and hands them back as key/value pairs. onCreate
 * binds the views, clears the image map and the shared attachedImages list of
 * KartBasvurEkKartEkleStep2Activity, then wires the controls. A chosen photo comes back in
 * onActivityResult, where it is compressed to a JPEG at quality 75 and Base64-encoded. It is then
 * stored in uploadedImages under the key of the lowest free slot, and that slot's layout is shown;
 * a delete icon hides its layout and drops that key. Continue copies every map entry into
 * attachedImages and finishes with RESULT_OK.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.DiagloWithThreeButtons;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KeyValueModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Holds its state in instance fields plus one static field; the photos reach the caller only
 * through the static attachedImages list, because the returned Intent carries no extras.
 */
public class KartBasvurEkKartDosyaYuklemeActivity extends BaseWalletActivity {

    private CreditCardApplicationStep2Res creditCardResponse;
    private KeyValueModel currentKeyValue;
    private RelativeLayout firstUploadedLayout, secondUploadedLayout, thirdUploadedLayout, fourthUploadedLayout, fifthUploadedLayout, headerInfoLayout;
    private MaksimumTextView uploadTextButton, headerInfoTextView, pngLabelFirst, pngLabelSecond, pngLabelThird, pngLabelFourth, pngLabelFifth;
    private ImageView firstDeleteIcon, secondDeleteIcon, thirdDeleteIcon, fourthDeleteIcon, fifthDeleteIcon, documentIcon, cameraIcon;
    private MaksimumRoundedButton continueButton;
    /**
     * Maps a slot key such as imageOneKey to that photo's Base64 JPEG text; the map is raw, so
     * reads cast values to String. Its key set decides which slots are free.
     */
    private HashMap uploadedImages = new HashMap();
    /**
     * Path of the camera's output file, set in openCamera before the camera starts and read when
     * request code 200 returns.
     */
    String imagePath;
    private String imageOneKey = "imageOne";
    private String imageTwoKey = "imageTwo";
    private String imageThreeKey = "imageThree";
    private String imageFourKey = "imageFour";
    private String imageFiveKey = "imageFive";
    private String emptyValue = "";
    private Bitmap selectedBitmap;
    /**
     * Key chosen for the newest photo; it is set just before each put in onActivityResult.
     */
    private String currentKey;
    /**
     * Number of photos currently held. The upload controls stop at 5, and a new photo takes the
     * lowest slot and key not currently held.
     */
    private int uploadCount = 0;
    /**
     * Slot 1 to 5 whose delete icon was tapped; each delete handler sets it before calling
     * removeImageForSlot, which reads it.
     */
    private int selectedSlot;
    /**
     * Static, so it is shared by all instances of this activity; it holds the Base64 text of the
     * latest photo until that text is put in the map.
     */
    private static String encodedImage;

    /**
     * Must run before resetState, which calls continueButton, and before bindListeners, which
     * attaches listeners to these views.
     */
    private void initialize() {
        Toolbar myToolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(myToolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Belge Ekle", "", myToolbar);

        headerInfoLayout = findViewById(R.id.header_info_relative_id);
        headerInfoTextView = headerInfoLayout.findViewById(R.id.headerInfoText);
        headerInfoTextView.setText("Ek Kart sahibine ait kimlik belgesi fotoğrafını şimdi ekleyebilir ya da daha sonra başvurunuza istinaden tarafınızla iletişime geçildiğinde ayrıca paylaşabilirsiniz.");

        firstUploadedLayout = (RelativeLayout) findViewById(R.id.relative_belge_yuklendi);
        secondUploadedLayout = (RelativeLayout) findViewById(R.id.relative_belge_yuklendi_2);
        thirdUploadedLayout = (RelativeLayout) findViewById(R.id.relative_belge_yuklendi_3);
        fourthUploadedLayout = (RelativeLayout) findViewById(R.id.relative_belge_yuklendi_4);
        fifthUploadedLayout = (RelativeLayout) findViewById(R.id.relative_belge_yuklendi_5);
        uploadTextButton = (MaksimumTextView) findViewById(R.id.textBelgeYukle);
        documentIcon = (ImageView) findViewById(R.id.ivDokumanSiyah);
        firstDeleteIcon = (ImageView) findViewById(R.id.ivBelgeSil);
        secondDeleteIcon = (ImageView) findViewById(R.id.ivBelgeSil_2);
        thirdDeleteIcon = (ImageView) findViewById(R.id.ivBelgeSil_3);
        fourthDeleteIcon = (ImageView) findViewById(R.id.ivBelgeSil_4);
        fifthDeleteIcon = (ImageView) findViewById(R.id.ivBelgeSil_5);
        cameraIcon = (ImageView) findViewById(R.id.ivCamera);
        pngLabelFirst = (MaksimumTextView) findViewById(R.id.textBelgePng);
        pngLabelSecond = (MaksimumTextView) findViewById(R.id.textBelgePng_2);
        pngLabelThird = (MaksimumTextView) findViewById(R.id.textBelgePng_3);
        pngLabelFourth = (MaksimumTextView) findViewById(R.id.textBelgePng_4);
        pngLabelFifth = (MaksimumTextView) findViewById(R.id.textBelgePng_5);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
    }

    /**
     * Starts each visit with no photos. It clears this screen's map and also the shared
     * attachedImages list, so attachments from an earlier visit are dropped, and it disables
     * continue until a photo arrives. The step-2 response is read from a static field of
     * KartBasvurKartTuruActivity.
     */
    private void resetState() {
        creditCardResponse = KartBasvurKartTuruActivity.step2Response;
        uploadedImages.clear();
        KartBasvurEkKartEkleStep2Activity.attachedImages.clear();
        continueButton.setEnabledCustom(false);
    }

    /**
     * Compresses the bitmap into memory in the given format and quality (0 to 100 for JPEG), then
     * Base64-encodes the bytes; with Base64.DEFAULT the text is broken into lines.
     */
    private String bitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(format, quality, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The three upload controls share one rule: at five photos a click opens nothing, otherwise
     * the source dialog opens. Each delete icon clears only its own slot.
     */
    private void bindListeners() {
        uploadTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Five is the slot count; nextFreeSlot has no sixth key, so the dialog is not
                // opened once five photos are held.
                if (uploadCount == 5) {
                    L.logEvent(getClass().toString(), "5DosyaYuklendi", uploadCount + "");
                } else {
                    showImageSourceDialog();
                }
            }
        });
        documentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (uploadCount == 5) {
                    L.logEvent(getClass().toString(), "5DosyaYuklendi", uploadCount + "");
                } else {
                    showImageSourceDialog();
                }
            }
        });
        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (uploadCount == 5) {
                    L.logEvent(getClass().toString(), "5DosyaYuklendi", uploadCount + "");
                } else {
                    showImageSourceDialog();
                }
            }
        });
        firstDeleteIcon.setOnClickListener(v -> deleteFirstImage(v));
        secondDeleteIcon.setOnClickListener(v -> deleteSecondImage(v));
        thirdDeleteIcon.setOnClickListener(v -> deleteThirdImage(v));
        fourthDeleteIcon.setOnClickListener(v -> deleteFourthImage(v));
        fifthDeleteIcon.setOnClickListener(v -> deleteFifthImage(v));

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // HashMap iteration order is unspecified, so the pairs land in attachedImages in
                // no fixed slot order; with imageTwo and imageOne held, either may come first.
                Iterator keyIterator = uploadedImages.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String img = (String) keyIterator.next();
                    L.log(img);
                    // A new KeyValueModel is made for each entry, so each list element holds its
                    // own key and value.
                    currentKeyValue = new KeyValueModel();
                    currentKeyValue.setKey(img);
                    currentKeyValue.setValue((String) uploadedImages.get(img));
                    KartBasvurEkKartEkleStep2Activity.attachedImages.add(currentKeyValue);
                }
                // Walks the shared list, which resetState emptied when this screen opened.
                for (int i = 0; i < KartBasvurEkKartEkleStep2Activity.attachedImages.size(); i++) {
                    L.logEvent(getClass().toString(), "Foto", ((KeyValueModel) KartBasvurEkKartEkleStep2Activity.attachedImages.get(i)).getKey());
                }
                // The Intent is empty; after RESULT_OK the caller must read the photos from
                // attachedImages.
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Sets selectedSlot before removing, because removeImageForSlot takes the slot from that field
     * rather than from a parameter. The View argument is not read.
     */
    private void deleteFirstImage(View v) {
        selectedSlot = 1;
        firstUploadedLayout.setVisibility(View.GONE);
        removeImageForSlot();
    }

    private void deleteSecondImage(View v) {
        selectedSlot = 2;
        secondUploadedLayout.setVisibility(View.GONE);
        removeImageForSlot();
    }

    private void deleteThirdImage(View v) {
        selectedSlot = 3;
        thirdUploadedLayout.setVisibility(View.GONE);
        removeImageForSlot();
    }

    private void deleteFourthImage(View v) {
        selectedSlot = 4;
        fourthUploadedLayout.setVisibility(View.GONE);
        removeImageForSlot();
    }

    private void deleteFifthImage(View v) {
        selectedSlot = 5;
        fifthUploadedLayout.setVisibility(View.GONE);
        removeImageForSlot();
    }

    /**
     * Opens the camera at once when permission is held; otherwise it asks for permission, and
     * onPermissionsGranted opens the camera once CAMERA is granted.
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
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
    }

    /**
     * The intent's Image_Path extra is saved so that the request-code-200 branch can decode the
     * captured file from that path.
     */
    private void openCamera() {
        Intent intent = Utility.createCameraIntent(this);
        imagePath = intent.getStringExtra("Image_Path");
        startActivityForResult(intent, 200);
    }

    /**
     * Removes the key for selectedSlot and decrements the count; the button is disabled only when
     * the count reaches zero. Example: with two photos, deleting slot 2 leaves one and continue
     * stays enabled; deleting slot 1 next brings the count to 0 and disables it. A slot outside 1
     * to 5 changes nothing.
     */
    private void removeImageForSlot() {
        switch (selectedSlot) {
            case 1:
                uploadedImages.remove(imageOneKey);
                uploadCount--;
                if (uploadCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 2:
                uploadedImages.remove(imageTwoKey);
                uploadCount--;
                if (uploadCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 3:
                uploadedImages.remove(imageThreeKey);
                uploadCount--;
                if (uploadCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 4:
                uploadedImages.remove(imageFourKey);
                uploadCount--;
                if (uploadCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
            case 5:
                uploadedImages.remove(imageFiveKey);
                uploadCount--;
                if (uploadCount == 0) {
                    continueButton.setEnabledCustom(false);
                }
                break;
        }
    }

    /**
     * Returns the lowest slot whose key is absent, so freed slots are reused: with imageOne and
     * imageThree held it returns 2. It returns 5 whenever the first four keys are held, without
     * checking imageFiveKey.
     */
    private int nextFreeSlot() {
        if (!uploadedImages.containsKey(imageOneKey)) return 1;
        if (!uploadedImages.containsKey(imageTwoKey)) return 2;
        if (!uploadedImages.containsKey(imageThreeKey)) return 3;
        if (!uploadedImages.containsKey(imageFourKey)) return 4;
        return 5;
    }

    /**
     * Passes requestCameraPermission and openGallery as the dialog's callbacks and null as its
     * third argument; whichever source is chosen then continues through onActivityResult.
     */
    private void showImageSourceDialog() {
        DiagloWithThreeButtons dlg = new DiagloWithThreeButtons(ctx, KartBasvurEkKartDosyaYuklemeActivity.this::requestCameraPermission, KartBasvurEkKartDosyaYuklemeActivity.this::openGallery, null);
        dlg.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        // A null bitmap shows the invalid-photo message and an IOException is
                        // caught; both return before the count changes, so no slot is taken.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        if (selectedBitmap == null) {
                            Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                            return;
                        }
                    } catch (IOException e) {
                        L.logException(e);
                        return;
                    }
                    // The lowest free slot is used. For example, with the first and second slots
                    // held, the next one shows the third layout and is stored under imageThreeKey.
                    uploadCount++;
                    int slot = nextFreeSlot();
                    if (slot == 1) {
                        firstUploadedLayout.setVisibility(View.VISIBLE);
                    } else if (slot == 2) {
                        secondUploadedLayout.setVisibility(View.VISIBLE);
                    } else if (slot == 3) {
                        thirdUploadedLayout.setVisibility(View.VISIBLE);
                    } else if (slot == 4) {
                        fourthUploadedLayout.setVisibility(View.VISIBLE);
                    } else if (slot == 5) {
                        fifthUploadedLayout.setVisibility(View.VISIBLE);
                    }
                    encodedImage = bitmapToBase64(selectedBitmap, Bitmap.CompressFormat.JPEG, 75);
                    switch (slot) {
                        case 1:
                            currentKey = imageOneKey;
                            break;
                        case 2:
                            currentKey = imageTwoKey;
                            break;
                        case 3:
                            currentKey = imageThreeKey;
                            break;
                        case 4:
                            currentKey = imageFourKey;
                            break;
                        case 5:
                            currentKey = imageFiveKey;
                            break;
                    }
                    uploadedImages.put(currentKey, encodedImage);
                }
                continueButton.setEnabledCustom(true);
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // With no saved path the result is dropped before anything is counted.
                if (Utility.isNullOrEmpty(imagePath)) return;
                // A file that does not decode shows the invalid-photo message and returns before
                // the count changes.
                selectedBitmap = Utility.decodeBitmapFile(imagePath);
                if (selectedBitmap == null) {
                    Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                    return;
                }
                uploadCount++;
                int slot = nextFreeSlot();
                if (slot == 1) {
                    firstUploadedLayout.setVisibility(View.VISIBLE);
                } else if (slot == 2) {
                    secondUploadedLayout.setVisibility(View.VISIBLE);
                } else if (slot == 3) {
                    thirdUploadedLayout.setVisibility(View.VISIBLE);
                } else if (slot == 4) {
                    fourthUploadedLayout.setVisibility(View.VISIBLE);
                } else if (slot == 5) {
                    fifthUploadedLayout.setVisibility(View.VISIBLE);
                }
                encodedImage = bitmapToBase64(selectedBitmap, Bitmap.CompressFormat.JPEG, 75);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException in this file write is caught, so the photo is still stored in the
                // map below.
                File f = new File(getCacheDir(), System.currentTimeMillis() + ".jpeg");
                try {
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(stream.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    L.logException(e);
                }
                switch (slot) {
                    case 1:
                        currentKey = imageOneKey;
                        break;
                    case 2:
                        currentKey = imageTwoKey;
                        break;
                    case 3:
                        currentKey = imageThreeKey;
                        break;
                    case 4:
                        currentKey = imageFourKey;
                        break;
                    case 5:
                        currentKey = imageFiveKey;
                        break;
                }
                uploadedImages.put(currentKey, encodedImage);
                continueButton.setEnabledCustom(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initialize, whose findViewById calls need this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvuru_dosya_yukleme);
        initialize();
        resetState();
        bindListeners();
    }

    @Override
    public void onPermissionsGranted(String[] permissionsArray) {
        super.onPermissionsGranted(permissionsArray);
        if (permissionsArray[0].equals(Manifest.permission.CAMERA)) {
            openCamera();
        }
    }
}
