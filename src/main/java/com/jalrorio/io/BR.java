/*
 * Integer ids for the bindable names used by the app's layouts and observable models, one public
 * constant per name. A binding's setVariable compares the id it receives with the id of each
 * variable it declares, and notifyPropertyChanged passes one to say which property changed.
 * ActivityAddProductCameraBindingImpl, for instance, tests for 52, the value of modelCamera. The
 * values do not follow the order of the names, and some names differ only by case, so callers must
 * use the exact constant.
 */
package com.jalrorio.io;

public class BR {
  /**
   * Id 0 stands for every property at once: an observable that notifies with it tells its
   * listeners that any of its properties may have changed.
   */
  public static final int _all = 0;

  public static final int activeJob = 121;

  public static final int activity = 35;

  public static final int address = 49;

  public static final int ageRequired = 19;

  public static final int amount = 112;

  public static final int any = 116;

  public static final int blockUser = 122;

  public static final int buttonText = 18;

  public static final int chat = 58;

  public static final int chatCandidate = 63;

  public static final int chatInfo = 71;

  public static final int companyDescription = 22;

  public static final int companyName = 4;

  public static final int companyPhone = 77;

  public static final int companyProfilePhoto = 90;

  public static final int companyType = 113;

  public static final int conversation = 83;

  public static final int currency = 45;

  public static final int currentLocation = 117;

  public static final int data = 65;

  public static final int dialog = 104;

  public static final int duration = 103;

  public static final int edit = 21;

  public static final int education = 2;

  public static final int email = 46;

  public static final int emptyData = 96;

  public static final int emptyDataModel = 118;

  public static final int emptyView = 101;

  public static final int expectedSalary = 79;

  public static final int experienceInMonths = 86;

  public static final int externalEmail = 95;

  public static final int facing = 39;

  public static final int fav = 14;

  public static final int favDetails = 88;

  public static final int favourite = 55;

  public static final int firstName = 91;

  public static final int flashMode = 24;

  public static final int forgotPasswordModel = 100;

  /**
   * This is not fulltime (93) below, because ids are case-sensitive: a property spelled fullTime
   * is notified with 89 and one spelled fulltime with 93.
   */
  public static final int fullTime = 89;

  public static final int fulltime = 93;

  public static final int graduationYear = 12;

  public static final int heading = 50;

  public static final int hireCandidates = 66;

  public static final int hiredCandidate = 106;

  public static final int image = 84;

  public static final int imageModel = 73;

  public static final int inDoor = 23;

  public static final int interviewEndDate = 53;

  public static final int interviewEndDateTime = 124;

  public static final int interviewEndTime = 72;

  public static final int interviewStartDate = 102;

  public static final int interviewStartDateTime = 119;

  public static final int interviewStartTime = 87;

  public static final int isPhoneSame = 7;

  public static final int isSelected = 43;

  /**
   * ActivityAddProductCameraBindingImpl reads isVideoMode, isVideoStarted and duration from its
   * model. It marks itself dirty for any field id its model reports, so notifying with 11, 10, 103
   * or any other id re-runs its bindings.
   */
  public static final int isVideoMode = 11;

  public static final int isVideoStarted = 10;

  public static final int itemReport = 78;

  public static final int jobDescriptionText = 120;

  public static final int jobDetails = 81;

  public static final int jobRemoved = 59;

  public static final int jobTitle = 67;

  public static final int jobType = 109;

  public static final int language = 69;

  public static final int lastName = 33;

  public static final int level = 85;

  public static final int liftWeight = 26;

  public static final int listData = 37;

  public static final int loginViewModel = 125;

  public static final int major = 76;

  public static final int marketing = 56;

  public static final int matchinProfile = 114;

  public static final int message = 115;

  public static final int messageModel = 28;

  public static final int model = 13;

  /**
   * ActivityAddProductCameraBindingImpl.setVariable holds this as the literal 52, while its setter
   * passes the constant. Both must stay equal for setVariable(BR.modelCamera, model) to reach
   * setModelCamera.
   */
  public static final int modelCamera = 52;

  public static final int negotiable = 6;

  public static final int notification = 75;

  public static final int number = 8;

  public static final int numberOfPositions = 80;

  public static final int onClickListener = 25;

  public static final int outDoor = 111;

  public static final int partTime = 92;

  public static final int password = 9;

  public static final int paused = 64;

  public static final int phone = 29;

  public static final int phoneVerified = 51;

  public static final int premessage = 44;

  public static final int profileData = 61;

  public static final int profileImage = 70;

  public static final int profileViewModel = 32;

  public static final int progress = 60;

  public static final int progressString = 57;

  public static final int receiveCalls = 108;

  public static final int referralCode = 107;

  public static final int resume = 48;

  public static final int same = 42;

  public static final int searchBased = 105;

  public static final int selected = 82;

  public static final int selfIntroValue = 41;

  public static final int showButton = 30;

  public static final int showEmpty = 40;

  public static final int showLoader = 15;

  public static final int showPhoneNumber = 38;

  public static final int signupModel = 17;

  public static final int similarToChats = 20;

  public static final int similarToFavourite = 31;

  public static final int standard = 62;

  public static final int student = 97;

  public static final int suggestions = 123;

  public static final int totalChatUnreadCount = 27;

  public static final int type = 5;

  public static final int university = 98;

  public static final int unreadCount = 68;

  public static final int userData = 3;

  public static final int userInfo = 1;

  public static final int validate = 47;

  public static final int value = 110;

  public static final int video = 99;

  /**
   * This is not viewholder (16) below: the two spellings are separate bindable names with separate
   * ids.
   */
  public static final int viewHolder = 34;

  public static final int viewModel = 94;

  public static final int viewholder = 16;

  public static final int walkInInterview = 74;

  public static final int walkInInterviewAddress = 36;

  public static final int workFromHome = 54;
}
