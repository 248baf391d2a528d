/*
 * Maps each data-binding variable name to the int id that bindings and observable models pass when
 * a value changes; _all, 0, means every variable changed at once. Ids are only compared for
 * equality.
 */
package com.alravan.frapp;

/**
 * Ids of the data-binding variables, as the bindings notify them; variables that share a slot in
 * the bindings share its id.
 */
public class BR {
  public static final int _all = 0;
  public static final int actionText = 15;
  public static final int application = 10;
  public static final int brand = 104;
  /**
   * Many names share 10, so a property-change listener that checks for 10 reacts to any of them
   * alike.
   */
  public static final int callDetail = 10;
  public static final int chat = 105;
  public static final int conversation = 10;
  public static final int count = 102;
  public static final int docs = 10;
  public static final int enabled = 16;
  public static final int feedback = 107;
  /**
   * 24 is also the id of supportViewModel and viewModel, so renumbering one of them alone
   * separates variables that bindings treat as one slot.
   */
  public static final int followUpDetailViewModel = 24;
  public static final int home = 110;
  public static final int homeViewModel = 111;
  public static final int icon = 4;
  public static final int iconRes = 17;
  public static final int intro = 10;
  public static final int item = 101;
  public static final int keyValue = 10;
  public static final int label = 103;
  public static final int language = 10;
  public static final int lesson = 10;
  public static final int logoUrl = 10;
  public static final int minutes = 109;
  public static final int module = 10;
  public static final int outcome = 10;
  public static final int payday = 10;
  public static final int paymentMethod = 12;
  public static final int project = 10;
  public static final int query = 10;
  public static final int questionAnswer = 10;
  public static final int salaryAccount = 10;
  public static final int sampleCall = 108;
  public static final int script = 10;
  public static final int scriptNode = 10;
  public static final int section = 10;
  public static final int subtitle = 13;
  public static final int supportViewModel = 24;
  public static final int task = 10;
  public static final int teleApplication = 10;
  public static final int teleProject = 10;
  public static final int text = 10;
  public static final int title = 10;
  public static final int training = 10;
  public static final int trainingTest = 10;
  public static final int trainingVideo = 10;
  public static final int transaction = 10;
  public static final int transportMode = 10;
  public static final int user = 21;
  public static final int value = 106;
  public static final int viewModel = 24;
  public static final int visible = 9;
  public static final int wallet = 25;
  public static final int wildcard = 10;
}
