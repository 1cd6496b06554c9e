package tr.com.seldefen.pazarama.barcodeQrScan;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pz_barcode_camera_bottom_sheet_bg=2131231961;

    public static int pz_barcode_camera_shutter_bg=2131231962;

    public static int pz_barcode_ic_flash_off=2131231963;

    public static int pz_barcode_ic_flash_on=2131231964;

    public static int pz_barcode_ic_rotate_camera=2131231965;

    public static int pz_barcode_ic_shutter=2131231966;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar=2131362082;

    public static int btnPermission=2131362478;

    public static int btnScanQR=2131362498;

    public static int btnSearchProduct=2131362501;

    public static int button=2131362573;

    public static int cameraControlsLayout=2131362656;

    public static int cameraIcon=2131362658;

    public static int cameraPermissionView=2131362664;

    public static int cameraPreviewView=2131362666;

    public static int description=2131363435;

    public static int flashButton=2131364019;

    public static int galleryLayout=2131364089;

    public static int galleryPhotosRv=2131364090;

    public static int icCamera=2131364247;

    public static int ic_warning=2131364282;

    public static int indicator=2131364465;

    public static int infoText=2131364497;

    public static int myPhotosText=2131366051;

    public static int photo=2131366563;

    public static int rlCamera=2131367546;

    public static int rotateCameraButton=2131367699;

    public static int scanQrInfo=2131367851;

    public static int scanQrTitle=2131367852;

    public static int seeAllBtn=2131367992;

    public static int seeAllText=2131367996;

    public static int shutterButton=2131368138;

    public static int title=2131369549;

    public static int topLayout=2131369686;

    public static int tvDescription=2131369985;

    public static int tvTitle=2131370597;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_barcode_camera_permission_view=2131559687;

    public static int pz_barcode_gallery_permission_view=2131559688;

    public static int pz_barcode_gallery_photo_item=2131559689;

    public static int pz_barcode_invalid_qr_or_barcode_bottom_sheet=2131559690;

    public static int pz_barcode_product_scan_fragment=2131559691;

    public static int pz_barcode_qr_scan_activity=2131559692;

    public static int pz_barcode_qr_scan_bottom_sheet=2131559693;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_barcode_back_to_search=2131953727;

    public static int pz_barcode_camera_info=2131953728;

    public static int pz_barcode_discover_similar_products=2131953729;

    public static int pz_barcode_filter_key=2131953730;

    public static int pz_barcode_give_camera_permission=2131953731;

    public static int pz_barcode_give_permission=2131953732;

    public static int pz_barcode_give_permission_for_gallery=2131953733;

    public static int pz_barcode_give_permission_for_photo=2131953734;

    public static int pz_barcode_my_photos=2131953735;

    public static int pz_barcode_permission_camera=2131953736;

    public static int pz_barcode_permission_camera_declined=2131953737;

    public static int pz_barcode_permission_gallery=2131953738;

    public static int pz_barcode_permission_gallery_declined=2131953739;

    public static int pz_barcode_product_not_found=2131953740;

    public static int pz_barcode_qr_not_found=2131953741;

    public static int pz_barcode_qr_not_found_description=2131953742;

    public static int pz_barcode_scan_only_qr=2131953743;

    public static int pz_barcode_scan_qr=2131953744;

    public static int pz_barcode_scan_qr_information=2131953745;

    public static int pz_barcode_scan_qr_or_product=2131953746;

    public static int pz_barcode_scan_qr_or_product_information=2131953747;

    public static int pz_barcode_search_product=2131953748;

    public static int pz_barcode_search_with_image=2131953749;

    public static int pz_barcode_similar_products=2131953750;

    private string() {
    }
  }
}
