/*
 * Maps bindable property names to integer ids, as public constants, that
 * BaseObservable.notifyPropertyChanged takes to say which bound property changed. The ids run from
 * 0 to 131 with no gaps or repeats. They are assigned in ascending ASCII order of the names, so an
 * underscore or uppercase letter sorts before lowercase ones (city before city_ID, productType
 * before products). Views re-read only the getter whose id is passed, so a setter must pass the id
 * of the property it changed.
 */
package ir.gallelia.mtplibrary;

public class BR {
  /**
   * Id 0 stands for every property. BaseObservable.notifyChange, as called by
   * TransfereeViewModel.setModel, notifies with this id so all bindings refresh.
   */
  public static final int _all = 0;
  public static final int active = 1;
  public static final int address = 2;
  public static final int addressAndDelivery = 3;
  /**
   * Passed by isValid for a blank address, so the binding re-reads getAddressError.
   */
  public static final int addressError = 4;
  public static final int allowOfferCode = 5;
  public static final int allowOrdering = 6;
  public static final int anyFilter = 7;
  public static final int attributes = 8;
  public static final int attrsTitle = 9;
  public static final int availabilityStatus = 10;
  public static final int body = 11;
  public static final int bodyError = 12;
  public static final int brand = 13;
  public static final int buyButtonEnabled = 14;
  public static final int callback = 15;
  public static final int checkboxHandler = 16;
  public static final int checked = 17;
  public static final int choice = 18;
  public static final int choices = 19;
  public static final int city = 20;
  /**
   * city_ID and province_ID (90) are notified by their setters, while isValid reads both values
   * without ever notifying these ids.
   */
  public static final int city_ID = 21;
  public static final int collections = 22;
  public static final int colors = 23;
  public static final int confPass = 24;
  public static final int confPassError = 25;
  public static final int count = 26;
  public static final int currentPass = 27;
  public static final int currentPassError = 28;
  public static final int data = 29;
  public static final int deliverySummary = 30;
  public static final int discounts = 31;
  /**
   * email (32) and emailError (33) are separate ids, so setEmail refreshes the text alone while
   * the email watcher refreshes only the error.
   */
  public static final int email = 32;
  public static final int emailError = 33;
  public static final int field = 34;
  public static final int fields = 35;
  public static final int finalPrice = 36;
  public static final int fname = 37;
  public static final int fnameError = 38;
  public static final int gallery = 39;
  public static final int gateway = 40;
  public static final int gender = 41;
  public static final int hasWholePrice = 42;
  public static final int imageUrl = 43;
  public static final int inOffer = 44;
  public static final int inShoppingCard = 45;
  public static final int inStock = 46;
  public static final int invoice = 47;
  public static final int isSet = 48;
  public static final int item = 49;
  public static final int items = 50;
  public static final int link = 51;
  public static final int linkbox = 52;
  public static final int lname = 53;
  public static final int lnameError = 54;
  public static final int loading = 55;
  public static final int max = 56;
  public static final int min = 57;
  public static final int minQtyStr = 58;
  public static final int mobile = 59;
  public static final int mobileError = 60;
  /**
   * This is the id of TransfereeViewModel.getModel, but setModel notifies _all instead, which also
   * covers this property.
   */
  public static final int model = 61;
  public static final int name = 62;
  /**
   * isValid passes nameError when the name is empty, and onNameChanged passes it once validation
   * is on.
   */
  public static final int nameError = 63;
  public static final int newPass = 64;
  public static final int newPassError = 65;
  public static final int offerCodeMessage = 66;
  public static final int offerStatus = 67;
  public static final int offerTitle = 68;
  public static final int oldPrice = 69;
  public static final int onChecked = 70;
  public static final int onDelete = 71;
  public static final int onModify = 72;
  public static final int onlinePayment = 73;
  public static final int options = 74;
  public static final int optionsTitle = 75;
  public static final int order = 76;
  public static final int original = 77;
  public static final int paid = 78;
  public static final int pay = 79;
  public static final int position = 80;
  public static final int post = 81;
  /**
   * postalCode (82) and postalCodeError (83) follow the same pair pattern as email, name, mobile,
   * tel and address.
   */
  public static final int postalCode = 82;
  public static final int postalCodeError = 83;
  public static final int price = 84;
  public static final int primaryTitle = 85;
  public static final int product = 86;
  public static final int productType = 87;
  public static final int products = 88;
  public static final int province = 89;
  public static final int province_ID = 90;
  public static final int quantity = 91;
  public static final int remainDateInMil = 92;
  public static final int scaleType = 93;
  public static final int screenWidth = 94;
  public static final int secondaryTitle = 95;
  public static final int selectedIndex = 96;
  public static final int settings = 97;
  public static final int shoppingCard = 98;
  public static final int showAddToCardSection = 99;
  public static final int showColorOptionSection = 100;
  public static final int showColors = 101;
  public static final int showGallery = 102;
  public static final int showImage = 103;
  public static final int showOption = 104;
  public static final int showPrice = 105;
  public static final int size = 106;
  public static final int slide = 107;
  public static final int sortFactor = 108;
  public static final int status = 109;
  public static final int sumPrice = 110;
  public static final int summary = 111;
  public static final int tel = 112;
  /**
   * Both isValid and the tel watcher notify telError, and each notification makes the view call
   * getTelError again.
   */
  public static final int telError = 113;
  public static final int title = 114;
  public static final int totalCount = 115;
  public static final int totalPrice = 116;
  public static final int transferee = 117;
  public static final int transfereeSummary = 118;
  public static final int type = 119;
  public static final int unitPrice = 120;
  public static final int urlKey = 121;
  public static final int urlModel = 122;
  public static final int user = 123;
  public static final int variant = 124;
  public static final int variantMaxQty = 125;
  public static final int variantQty = 126;
  public static final int viewModel = 127;
  public static final int wholePrice = 128;
  public static final int wholeSaleMinQty = 129;
  public static final int wholeSaleMinQtyStr = 130;
  /**
   * width holds 131, the highest id, giving 132 ids in all when _all is counted.
   */
  public static final int width = 131;
}
