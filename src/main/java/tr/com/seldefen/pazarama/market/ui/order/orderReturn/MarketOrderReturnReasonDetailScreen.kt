/*
 * Builds the step of an order return where the user adds photos and a comment for the chosen
 * return reason and then submits. MarketOrderReturnReasonDetailScreen holds three photo slots and
 * the comment text. It derives whether the submit button is enabled from the reason's document and
 * description requirements. It fills a tapped slot through the system content picker, storing the
 * file as Base64 in a DocumentObject. On submit it checks the total file size, then either submits
 * at once or first shows a confirmation bottom sheet when the return response carries confirmation
 * messages. The child composables hold no state and report taps back by slot index.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.dpToPx
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.network.request.ImageValidationState
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzGray100
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The view model is scoped to the OrderReturnTypes back stack entry, so it is shared with the
 * earlier return screens; getBackStackEntry throws if that route is not on the back stack.
 */
@Composable
fun MarketOrderReturnReasonDetailScreen(
    navController: NavController,
    orderId: String? = null,
    model: MarketOrderReturnSharedViewModel = koinViewModel(
        viewModelStoreOwner = navController.getBackStackEntry(
            MarketDestinations.OrderReturnTypes().route
        )
    ) { parametersOf(orderId) },
) {
    // Needed outside composition by the picker callback and validateFileSizes to reach the content
    // resolver.
    val context = LocalContext.current
    // The comment lives only in this screen's state and reaches the view model only when
    // returnSelectedProducts is called on submit.
    var commentText by remember { mutableStateOf("") }
    // Slot index the next picker result is written to, with -1 meaning none. It is set before
    // launching the picker because the result callback receives only a uri, not the tapped slot.
    var selectedImagePosition by remember { mutableIntStateOf(-1) }
    // Three fixed slots. A DocumentObject with a null uri is an empty slot. Deleting replaces the
    // slot with an empty object instead of removing it, so indices stay stable and the row keeps
    // three cells.
    val selectedImages = remember {
        mutableStateListOf(
            DocumentObject(),
            DocumentObject(),
            DocumentObject()
        )
    }

    var showConfirmationBottomSheet by remember { mutableStateOf(false) }
    // derivedStateOf recomputes whenever selectedType, any slot or commentText changes, because
    // all are snapshot state read inside. With no selected type the result is false and the button
    // stays disabled.
    val isFormValid by remember {
        derivedStateOf {
            model.selectedType.value?.let { type ->
                val requiresDocument = type.isDocumentRequired().orFalse()
                val requiresDescription = type.isDescriptionRequired().orFalse()
                // Despite the name this is a Boolean: true when at least one slot holds a picked
                // image.
                val selectedImageCount = selectedImages.any { it.uri != null }
                when {
                    // Both required: a comment of "ok" with one photo gives true, while a blank
                    // comment or no photo gives false.
                    requiresDescription && requiresDocument -> commentText.isNotNullOrBlank()
                            && selectedImageCount


                    // Only the requirements that are set are checked; when neither is required the
                    // form is valid even when empty.
                    !requiresDescription && requiresDocument -> selectedImageCount
                    requiresDescription && !requiresDocument -> commentText.isNotNullOrBlank()
                    else -> true
                }
            } ?: false
        }
    }

    // GetContent returns one uri, or null when the user cancels.
    val imagePicker =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri ->
            var mediaExist = false
            uri?.let {
                // openInputStream may return null, in which case the slot is left untouched and
                // mediaExist stays false.
                context.contentResolver.openInputStream(it)?.use { inputStream ->
                    val bytes = inputStream.readBytes()
                    // The whole file is read into memory and encoded without line breaks (NO_WRAP)
                    // for the request body.
                    val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    val name = context.contentResolver.getType(it) ?: "image/*"
                    // Guards against a result arriving with no pending slot, so index -1 is never
                    // written.
                    if (selectedImagePosition >= 0) {
                        selectedImages[selectedImagePosition] =
                            DocumentObject(
                                name = createImageName(name),
                                bytes = base64,
                                uri = it
                            )
                    }
                    mediaExist = true
                }
            }
            // On cancel or an unreadable uri the pending slot is cleared. After a success it is
            // left as is, but the next tap sets it again before launching.
            if (!mediaExist) selectedImagePosition = -1
        }

    // BaseScreen supplies the activity and analytics view models; only the analytics one is used
    // here.
    BaseScreen(
        screenName = "market_return_details"
    ) { _: MarketActivityViewModel, marketViewModel: MarketGtmViewModel ->
        ObserveEvents(model.screenStates) { event ->
            if (event is MarketOrderReturnProductScreenStates.ReturnSuccess) model.onAction(MarketOrderReturnNavigation.NavigateToReturnSuccess(event.response))
        }
        val reasonType = model.selectedType.value

        // Read on every recomposition so the sheet shows the latest messages from the return
        // response.
        val confirmationText = model.returnProductsResponse.value?.confirmationMessages
        ReturnDetailScreen(
            model = reasonType,
            selectedProducts = selectedImages,
            isButtonEnabled = isFormValid,
            commentText = commentText,
            onTextChange = { commentText = it },
            onPickImageFromGallery = { position, _ ->
                selectedImagePosition = position
                imagePicker.launch("image/*")
            },
            onPhotoDeleteClick = { index ->
                selectedImages[index] = DocumentObject()
            },
            onContinue = {
                if (model.returnProductsResponse.value?.confirmationMessages.isNotNullOrEmpty()) {
                    // When confirmation messages exist, submission is deferred to the bottom
                    // sheet, which also sends the submitted-request analytics event.
                    showConfirmationBottomSheet = true
                } else {
                    // A 3 MB total is passed instead of the default 5. validateFileSizes sets a
                    // non-blank message on every invalid result, so any oversize selection is
                    // stopped here with an error.
                    val validationResponse = validateFileSizes(context, selectedImages, 3)
                    if (!validationResponse.isValid && validationResponse.errorMessage.isNotNullOrBlank()) {
                        model.onAction(MarketOrderReturnNavigation.ShowErrorMessage(validationResponse.errorMessage.orEmpty()))
                    } else {
                        // Sends the three slots (empty ones included) and the comment. The result
                        // comes back through screenStates.
                        model.returnSelectedProducts(
                            returnImagesList = selectedImages,
                            commentText = commentText
                        )
                        // totalReturnItemCount counts every selected product, while productIdList
                        // drops null ids, so the two can differ.
                        marketViewModel.sendReturnRequestSubmittedEvent(
                            transactionId = model.orderId,
                            returnReason = model.selectedType.value?.name,
                            hasPhoto = selectedImages.any { it.uri != null },
                            productIdList = model.selectedProductList.mapNotNull { it.productId },
                            totalReturnItemCount = model.selectedProductList.size
                        )
                    }
                }
            },
            onBack = {
                model.onAction(MarketOrderReturnNavigation.OnNavigateBack)
            }
        )

        // On confirm the same size check and submit run as the direct path. The flag is cleared
        // only when validation passes, so after a size error the sheet stays open.
        if (showConfirmationBottomSheet) {
            OrderConformationBottomSheet(
                confirmationMessages = confirmationText,
                onConfirmClicked = {
                    val validationResponse = validateFileSizes(context, selectedImages, 3)
                    if (!validationResponse.isValid && validationResponse.errorMessage.isNotNullOrBlank()) {
                        model.onAction(MarketOrderReturnNavigation.ShowErrorMessage(validationResponse.errorMessage.orEmpty()))
                    } else {
                        model.returnSelectedProducts(
                            returnImagesList = selectedImages,
                            commentText = commentText
                        )
                        marketViewModel.sendReturnRequestSubmittedEvent(
                            transactionId = model.orderId,
                            returnReason = model.selectedType.value?.name,
                            hasPhoto = selectedImages.any { it.uri != null },
                            productIdList = model.selectedProductList.mapNotNull { it.productId },
                            totalReturnItemCount = model.selectedProductList.size
                        )
                        showConfirmationBottomSheet = false
                    }
                },
                onDismiss = {
                    showConfirmationBottomSheet = false
                }
            )
        }
    }
}


/**
 * Builds a name from the current millis and the MIME subtype: at 1000 ms "image/jpeg" gives
 * "1000.jpeg". A type without "/" is used whole, since substringAfter returns the input when the
 * delimiter is missing.
 */
private fun createImageName(imageType: String): String {
    val timestamp = System.currentTimeMillis()
    val fileType = imageType.substringAfter("/")
    return "$timestamp.$fileType"
}

/**
 * Sums the byte length of every filled slot's file through an asset file descriptor. Empty slots
 * and uris that cannot be opened add 0, so the check only limits files the resolver can measure.
 */
fun validateFileSizes(
    context: Context,
    images: List<DocumentObject>,
    maxSizeMb: Int = 5
): ImageValidationState {
    var totalSize = 0L

    images.forEach { path ->
        val uri = path.uri
        val size = if (uri != null) {
            context.contentResolver.openAssetFileDescriptor(uri, "r")
                ?.use { it.length } ?: 0L
        } else 0L
        totalSize += size
    }

    // Bytes to MB with 1024×1024: 3,670,016 bytes is 3.5 MB, which exceeds a limit of 3. The
    // comparison is strict, so exactly 3.00 MB passes.
    val totalSizeInMb = totalSize / (1024f * 1024)

    return if (totalSizeInMb > maxSizeMb) {
        ImageValidationState(
            isValid = false,
            errorMessage = String.format(
                "Toplam boyut (%.2f MB) " + maxSizeMb + "MB sınırını aşıyor",
                totalSizeInMb
            )
        )
    } else {
        ImageValidationState(isValid = true)
    }
}

/**
 * Joins all confirmation messages with a blank line between them. The no button and dismissing the
 * sheet both call onDismiss, which only hides it.
 */
@Composable
fun OrderConformationBottomSheet(
    confirmationMessages: List<String>?,
    onConfirmClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    PzBottomSheet(
        message = confirmationMessages?.joinToString("\n\n"),
        positiveButtonText = stringResource(R.string.pz_yes),
        onPositiveButtonClick = onConfirmClicked,
        negativeButtonText = stringResource(R.string.pz_no),
        onNegativeButtonClick = onDismiss,
        onDismiss = onDismiss,
        content = {}
    )
}

/**
 * Holds no state and only renders; all values and changes come from the caller. A null model makes
 * both requirement flags false, so the optional titles are shown.
 */
@Composable
fun ReturnDetailScreen(
    model: OrderDemandModel?,
    selectedProducts: List<DocumentObject>,
    isButtonEnabled: Boolean,
    commentText: String,
    onTextChange: (String) -> Unit,
    onPickImageFromGallery: (Int, DocumentObject) -> Unit,
    onPhotoDeleteClick: (Int) -> Unit,
    onContinue: () -> Unit,
    onBack: () -> Unit
) {

    val isDocumentRequired = model?.isDocumentRequired().orFalse()
    val isDescriptionRequired = model?.isDescriptionRequired().orFalse()
    // The content applies the Scaffold padding first so the column clears the top bar and the
    // bottom button.
    Scaffold(
        topBar = {
            with(PzDataManager.getPazaramaAppTextKeys()) {
                PzCenterAlignedTopAppBar(
                    title = dynamicStringResource(CREATE_REQUEST, R.string.pz_title_products_to_return_reason),
                    onNavigationClick = onBack
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Chooses the mandatory or optional key and fallback resource pair for the photo
                // title from isDocumentRequired.
                val documentTitleRes = if (isDocumentRequired) {
                    with(PzDataManager.getPazaramaAppTextKeys()) {
                        dynamicStringResource(MANDATORY_PRODUCT_IMAGES, R.string.pz_refund_select_images_must)
                    }
                } else {
                    with(PzDataManager.getPazaramaAppTextKeys()) {
                        dynamicStringResource(OPTIONAL_PRODUCT_IMAGES, R.string.pz_refund_select_images)
                    }
                }
                // The delete callback is narrowed from (index, item) to the index alone, which is
                // all the caller needs to clear a slot.
                ReturnProductImageLayout(
                    documentRequiredTitle = documentTitleRes,
                    selectedProducts = selectedProducts,
                    onPhotoDeleteClick = { position, _ ->
                        onPhotoDeleteClick(position)
                    },
                    onEmptyClick = onPickImageFromGallery
                )

                // Same choice for the comment title, driven by isDescriptionRequired.
                val descriptionTitleRes =
                    if (isDescriptionRequired) {
                        with(PzDataManager.getPazaramaAppTextKeys()) {
                            dynamicStringResource(MANDATORY_WRITE_REVIEW, R.string.pz_write_review_mandatory)
                        }
                    } else {
                        with(PzDataManager.getPazaramaAppTextKeys()) {
                            dynamicStringResource(WRITE_REVIEW_OPTIONAL, R.string.pz_write_review_optional)
                        }
                    }
                WriteCommentLayout(
                    descriptionRequiredTitle = descriptionTitleRes,
                    text = commentText,
                    onTextChange = onTextChange
                )
            }
        },
        bottomBar = {
            PzButton(
                text = stringResource(R.string.pz_order_make_demand),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = isButtonEnabled,
                onClick = onContinue
            )
        }
    )
}

/**
 * Stacks the title, the horizontal row of slots and a small hint about file count and size,
 * passing the slot callbacks straight through.
 */
@Composable
fun ReturnProductImageLayout(
    documentRequiredTitle: String,
    selectedProducts: List<DocumentObject>,
    onPhotoDeleteClick: (Int, DocumentObject) -> Unit,
    onEmptyClick: (Int, DocumentObject) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PzText(
            modifier = Modifier.padding(top = 12.dp),
            text = documentRequiredTitle,
            style = pzTypography.bodyLarge
        )
        ProductImagesLayout(
            modifier = Modifier.padding(vertical = 12.dp),
            imageUrls = selectedProducts,
            onPhotoDeleteClick = onPhotoDeleteClick,
            onEmptyClick = onEmptyClick
        )
        // The hint's three-file and 3 MB limits match the three slots and the size limit the
        // caller passes to validateFileSizes.
        PzText(
            text = with(PzDataManager.getPazaramaAppTextKeys()) {
                dynamicStringResource(YOU_CAN_ADD_A_MAXIMUM_OF_3_FILES_THE_FILE_SIZE_SHOULD_NOT_EXCEED_3MB, R.string.pz_refund_add_photo_info_message_3mb)
            },
            fontSize = 11.sp
        )
    }
}

/**
 * The 400-character limit is enforced only by this field, not by the caller's validity check.
 */
@Composable
fun WriteCommentLayout(
    descriptionRequiredTitle: String,
    text: String,
    onTextChange: (String) -> Unit,
    maxLength: Int = 400
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PzText(
            text = descriptionRequiredTitle,
            style = pzTypography.bodyLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The supporting text shows a counter such as "(12/400)" under the field, with 120 dp
        // height for multi-line input.
        OutlinedTextField(
            value = text,
            onValueChange = {
                if (it.length <= maxLength) {
                    onTextChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp),
            placeholder = {

            },
            textStyle = pzTypography.bodyMedium,
            supportingText = {
                PzText(
                    text = "(${text.length}/${maxLength})",
                    color = pzGray400,
                    fontSize = 11.sp,
                    textAlign = TextAlign.End,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            shape = RoundedCornerShape(8.dp)
        )
    }
}

/**
 * A 76 dp tappable slot with a dashed primary-colour border (1 dp stroke, 10 dp dashes, 5 dp gaps,
 * 4 dp corners) converted to pixels for drawing.
 */
@Composable
fun EmptyImagePlaceholder(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(76.dp)
            .clickable { onClick() }
            .drawBehind {
                // Dashed rounded border around the empty slot
                drawRoundRect(
                    color = pzLightPrimary,
                    style = Stroke(
                        width = 1.dpToPx().toFloat(),
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                10.dpToPx().toFloat(),
                                5.dpToPx().toFloat()
                            ), 0f
                        )
                    ),
                    cornerRadius = CornerRadius(4.dpToPx().toFloat())
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(tr.com.seldefen.pazarama.market.R.drawable.pz_market_ic_camera_primary),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = pzLightPrimary
            )
            // A fixed label, not resolved from string resources like the other texts.
            PzText(
                text = "Fotoğraf Ekle",
                color = pzLightPrimary,
                fontSize = 11.sp
            )
        }
    }
}

/**
 * Renders one cell per slot: a preview when the uri is set, otherwise an empty placeholder. Both
 * callbacks carry the slot index, which the screen uses to address selectedImages. A null list
 * renders an empty row.
 */
@Composable
fun ProductImagesLayout(
    modifier: Modifier,
    imageUrls: List<DocumentObject>?,
    onPhotoDeleteClick: (Int, DocumentObject) -> Unit,
    onEmptyClick: (Int, DocumentObject) -> Unit,
) {
    LazyRow(modifier = modifier) {
        itemsIndexed(imageUrls ?: listOf()) { index: Int, image: DocumentObject ->
            if (image.uri != null) {
                UploadedImageLayout(image, onPhotoDeleteClick = {
                    onPhotoDeleteClick(index, image)
                })
            } else {
                EmptyImagePlaceholder(onClick = {
                    onEmptyClick(index, image)
                })
            }
        }
    }
}

/**
 * The preview is loaded from the uri's string form, with a close icon overlaid at the top-end
 * corner that clears the slot through onPhotoDeleteClick.
 */
@Composable
fun UploadedImageLayout(item: DocumentObject, onPhotoDeleteClick: () -> Unit) {
    Box(
        modifier = Modifier
            .border(1.dp, pzGray100, RoundedCornerShape(4.dp))
            .clip(shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopEnd
    ) {
        PzAsyncImage(
            imageUrl = item.uri.toString()
        )
        Image(
            painter = painterResource(tr.com.seldefen.pazarama.market.R.drawable.pz_market_ic_close_circle_bg),
            contentDescription = null,
            modifier = Modifier.clickable {
                onPhotoDeleteClick()
            }
        )
    }
}

@Preview
@Composable
private fun ReturnDetailPrev() {
    // Third slot filled so the preview shows both the uploaded and the empty cell styles.
    val selectedImages = listOf(
        DocumentObject(),
        DocumentObject(),
        DocumentObject(uri = Uri.parse("https://cdn.example/asset/images/sample-1.jpg"))
    )
    PazaramaTheme {
        // A default OrderDemandModel and a disabled button, so the optional titles and the
        // disabled state are shown.
        ReturnDetailScreen(
            OrderDemandModel(),
            selectedImages,
            isButtonEnabled = false,
            onContinue = {},
            onPickImageFromGallery = { _, _ -> },
            onPhotoDeleteClick = { _ -> },
            commentText = "deneme 11234",
            onTextChange = { _ -> },
            onBack = { }
        )
    }
}
