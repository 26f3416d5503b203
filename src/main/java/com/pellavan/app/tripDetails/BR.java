/*
 * Gives each bindable name used by this module's layouts a fixed int id. Binding classes compare
 * these ids in setVariable to route a value to its setter, and pass them to notifyPropertyChanged
 * when a value changes; HeaderTripDetailsBindingImpl does both for stationUrlImage, partnerPnr and
 * partnerFolio. Because there is one id per name, a variable with the same name in different
 * layouts shares its id. The ids run from 0 to 248 with no gaps, 249 in all.
 */
package com.pellavan.app.tripDetails;

/**
 * Only static int constants, read as BR.name, so no instance is ever needed. Each is a static
 * final int set from a literal, so Java copies the value into every class that reads it at compile
 * time; changing a number means recompiling every reader, or they keep the old value.
 */
public class BR {
  /**
   * Id 0 sits apart from all named ids, which start at 1. It sorts first because every other name
   * begins with a lowercase letter, and the underscore comes before lowercase letters in ASCII.
   */
  public static final int _all = 0;

  /**
   * Ids follow the ASCII order of the names, counting up from 1. Inserting a name between
   * acceptedTerms and actionType, for example, would shift every later id by one, which is
   * harmless only if all readers are rebuilt together.
   */
  public static final int acceptedTerms = 1;

  public static final int actionType = 2;

  public static final int addDocumentsLabel = 3;

  public static final int addLabel = 4;

  public static final int addOnName = 5;

  public static final int addOns = 6;

  /**
   * In ASCII, uppercase letters sort before lowercase ones. So addDocumentsLabel 3, addLabel 4,
   * addOnName 5 and addOns 6 all come before addedLabel 7: their fourth letters D, L and O sort
   * ahead of e.
   */
  public static final int addedLabel = 7;

  public static final int additionalOptionsTitle = 8;

  public static final int affiliation = 9;

  public static final int airportCopy = 10;

  public static final int amPmLabel = 11;

  public static final int amount = 12;

  public static final int amountWithCurrency = 13;

  /**
   * A name that is a prefix of another sorts first: amount 12, amountWithCurrency 13,
   * amountWithCurrencyAndSymbol 14. Each is a separate id, so a binding that accepts one of them
   * returns false from setVariable for the others.
   */
  public static final int amountWithCurrencyAndSymbol = 14;

  public static final int approvedLabel = 15;

  public static final int arrivalAmPmLabel = 16;

  public static final int arrivalStationCode = 17;

  public static final int arrivalStationName = 18;

  public static final int arrivalTime = 19;

  public static final int arrow = 20;

  public static final int arrowText = 21;

  public static final int availableAmount = 22;

  public static final int avatarUrl = 23;

  public static final int backgroundImage = 24;

  public static final int baggageType = 25;

  public static final int barcodeData = 26;

  public static final int birthdate = 27;

  /**
   * birthdate 27 comes before birthday 28 because e sorts before y. They are distinct ids, so a
   * value set under one is not seen under the other.
   */
  public static final int birthday = 28;

  public static final int body = 29;

  public static final int bookingPassenger = 30;

  public static final int buttonText = 31;

  public static final int cancelBtnText = 32;

  public static final int cancelLabel = 33;

  public static final int cancelText = 34;

  public static final int capacity = 35;

  public static final int capacityLabel = 36;

  public static final int cardAddress = 37;

  public static final int cardExpirationDate = 38;

  public static final int cardIssueCountry = 39;

  public static final int cardNumber = 40;

  public static final int cardOwnerName = 41;

  public static final int cardType = 42;

  public static final int cardVisaLabel = 43;

  public static final int changeLabel = 44;

  public static final int changeOrAdd = 45;

  public static final int changePaymentMethod = 46;

  public static final int changePlaneLabel = 47;

  public static final int checkListTitle = 48;

  public static final int city = 49;

  public static final int companionName = 50;

  public static final int confirmDataText = 51;

  public static final int confirmText = 52;

  public static final int connectionLabel = 53;

  public static final int contactUsMessage = 54;

  public static final int continueAsGuestLabel = 55;

  public static final int continueLabel = 56;

  public static final int continueText = 57;

  public static final int copies = 58;

  public static final int countdownText = 59;

  public static final int countryCode = 60;

  public static final int ctaText = 61;

  public static final int currencyCode = 62;

  public static final int currencySymbol = 63;

  public static final int customBackgroundColor = 64;

  public static final int customButtonTravelTitle = 65;

  public static final int customDrawableIcon = 66;

  public static final int cvv = 67;

  public static final int cvvHint = 68;

  public static final int date = 69;

  public static final int deactivateAccount = 70;

  public static final int departureAmPmLabel = 71;

  public static final int departureStationCode = 72;

  public static final int departureStationName = 73;

  public static final int departureTime = 74;

  public static final int description = 75;

  public static final int destination = 76;

  public static final int destinationCode = 77;

  public static final int destinationName = 78;

  public static final int detailsLabel = 79;

  public static final int disclaimer = 80;

  public static final int discount = 81;

  public static final int doNotShowAgainLabel = 82;

  public static final int documentName = 83;

  public static final int documentsSummary = 84;

  public static final int dotersAmount = 85;

  public static final int dotersAmountLabel = 86;

  public static final int dotersLabel = 87;

  public static final int dotersNumber = 88;

  public static final int dotersNumberLabel = 89;

  public static final int dotersTipsTitle = 90;

  public static final int dotersToRedeemAmount = 91;

  public static final int dotersToRedeemLabel = 92;

  public static final int earned = 93;

  public static final int email = 94;

  public static final int enterCodeLabel = 95;

  public static final int error = 96;

  public static final int expirationDate = 97;

  public static final int explanationText = 98;

  public static final int expressStopoverLabel = 99;

  public static final int fareName = 100;

  public static final int farePrice = 101;

  public static final int fewSeatsLabel = 102;

  public static final int firstName = 103;

  public static final int flightDuration = 104;

  public static final int flightNumber = 105;

  public static final int flightStatus = 106;

  public static final int flightStatusWithTime = 107;

  public static final int flightType = 108;

  public static final int flightsLabel = 109;

  public static final int fullName = 110;

  public static final int fund = 111;

  public static final int gate = 112;

  public static final int gateLabel = 113;

  public static final int goToDotersText = 114;

  public static final int goToPay = 115;

  public static final int hasAction = 116;

  public static final int header = 117;

  public static final int hour = 118;

  public static final int icon = 119;

  public static final int image = 120;

  public static final int imageUrl = 121;

  public static final int includedByText = 122;

  public static final int includedText = 123;

  public static final int infantData = 124;

  public static final int infantFullName = 125;

  public static final int initials = 126;

  public static final int issueCountry = 127;

  public static final int itemSubtitle = 128;

  public static final int itemTitle = 129;

  public static final int journey = 130;

  public static final int ktnLabel = 131;

  public static final int lastName = 132;

  public static final int level = 133;

  public static final int levelBenefitsTitle = 134;

  public static final int loginButtonLabel = 135;

  public static final int loginText = 136;

  public static final int manufacturer = 137;

  public static final int manufacturerLabel = 138;

  public static final int maxHeight = 139;

  public static final int maxHeightLabel = 140;

  public static final int maxSpeed = 141;

  public static final int maxSpeedLabel = 142;

  public static final int mediaUrl = 143;

  public static final int memberNumber = 144;

  public static final int message = 145;

  public static final int moreAbout = 146;

  public static final int moreAboutLabel = 147;

  public static final int multiplier = 148;

  public static final int name = 149;

  public static final int newBalance = 150;

  public static final int newBalanceText = 151;

  public static final int newCardModel = 152;

  public static final int nonStopLabel = 153;

  public static final int option = 154;

  public static final int optionName = 155;

  public static final int optionText = 156;

  public static final int origin = 157;

  public static final int originCode = 158;

  public static final int originName = 159;

  public static final int otherCharges = 160;

  /**
   * HeaderTripDetailsBindingImpl matches this id in setVariable to pass a String to
   * setPartnerFolio, and sends it to notifyPropertyChanged after each set; its dirty bit there is
   * 0x4.
   */
  public static final int partnerFolio = 161;

  /**
   * The header binding routes this id to setPartnerPnr and announces it after each set. There it
   * owns dirty bit 0x2, so setting it redraws only the PNR text view on the next binding pass.
   */
  public static final int partnerPnr = 162;

  public static final int passengerData = 163;

  public static final int passengerName = 164;

  public static final int passengerType = 165;

  public static final int passportImage = 166;

  public static final int passportLabel = 167;

  public static final int payLabel = 168;

  public static final int payLaterLabel = 169;

  /**
   * This follows payLaterLabel 169 because the uppercase L in payLaterLabel sorts before the
   * lowercase m here, so ids are not grouped by the word a name starts with.
   */
  public static final int paymentMethods = 170;

  public static final int paymentMethodsLabel = 171;

  public static final int paymentResultDescription = 172;

  public static final int phoneNumber = 173;

  public static final int placeHolder = 174;

  public static final int plate = 175;

  public static final int plateLabel = 176;

  public static final int plusOneDayLabel = 177;

  public static final int prepayLabel = 178;

  public static final int price = 179;

  public static final int printedVisaDescription = 180;

  public static final int printedVisaSubtitle = 181;

  public static final int promoName = 182;

  public static final int promotionalCode = 183;

  public static final int providedBy = 184;

  public static final int providedByLabel = 185;

  public static final int pyamentMethod = 186;

  public static final int quantityText = 187;

  public static final int quantityToUseLabel = 188;

  public static final int receiveConfirmationText = 189;

  public static final int redressLabel = 190;

  public static final int regularVisaDescription = 191;

  public static final int regularVisaSubtitle = 192;

  public static final int rejectText = 193;

  public static final int resendCodeText = 194;

  public static final int reservationsCountWithCopy = 195;

  public static final int result = 196;

  public static final int returnLabel = 197;

  public static final int saveBtnText = 198;

  public static final int seatDescription = 199;

  public static final int seatNumber = 200;

  public static final int seatsImage = 201;

  public static final int seeMore = 202;

  public static final int selectReason = 203;

  public static final int selected = 204;

  public static final int sentCodeText = 205;

  public static final int serviceIncluded = 206;

  public static final int showMemberNumber = 207;

  public static final int smileAndFlyUrl = 208;

  public static final int startIcon = 209;

  public static final int stationCode = 210;

  public static final int stationName = 211;

  /**
   * This is distinct from stationUrlImage at 213, even though one name is a prefix of the other.
   * The header binding accepts only stationUrlImage, so handing it this id makes setVariable
   * return false and changes nothing.
   */
  public static final int stationUrl = 212;

  /**
   * The header binding routes this id to setStationUrlImage. Its dirty bit 0x1, or the
   * full-refresh bit 0x8, makes the next pass reload the background image from the stored URL.
   */
  public static final int stationUrlImage = 213;

  public static final int stayInPlaneLabel = 214;

  public static final int subscription = 215;

  public static final int subtitle = 216;

  public static final int subtitleBody = 217;

  public static final int successfulTransactionLabel = 218;

  /**
   * tag 219 and tags 220 are separate ids; the singular sorts first because it is a prefix of the
   * plural.
   */
  public static final int tag = 219;

  public static final int tags = 220;

  public static final int terminal = 221;

  public static final int terminalLabel = 222;

  public static final int text = 223;

  public static final int textLang = 224;

  public static final int time = 225;

  public static final int timeLabel = 226;

  public static final int title = 227;

  public static final int titleStyle = 228;

  public static final int toolbarText = 229;

  public static final int total = 230;

  public static final int totalDoters = 231;

  public static final int totalLabel = 232;

  public static final int transactionDate = 233;

  public static final int tuaAmount = 234;

  public static final int tuaDisclaimer = 235;

  public static final int type = 236;

  public static final int url = 237;

  public static final int urlImage = 238;

  public static final int useEntireAmountLabel = 239;

  public static final int usernameInitials = 240;

  public static final int verifyIdentityLabel = 241;

  public static final int viewCartLabel = 242;

  public static final int viewDetails = 243;

  public static final int viewModel = 244;

  public static final int visaImage = 245;

  public static final int visaLabel = 246;

  public static final int vivaFanAlertBody = 247;

  /**
   * This is the highest id, 248. The header binding's setVariable takes any int, so an id outside
   * 0 to 248, or one it does not handle, falls through to a false result rather than failing.
   */
  public static final int vivaFanAlertTitle = 248;
}
