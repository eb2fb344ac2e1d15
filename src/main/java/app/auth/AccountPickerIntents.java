/*
 * Builds the explicit Intent that opens the account chooser, either from an Options value made by
 * its Builder or, in the deprecated overload, from loose parameters. The Builder keeps six
 * caller-set values, and build() moves them into a new Options through the static setters of
 * Options, which pin every other field to a fixed default. createChooseAccountIntentFromOptions
 * reads the values back through the static getters and writes each as a named extra, next to
 * extras with fixed values. Both paths use the same action and the package com.google.android.gms,
 * and neither keeps state between calls.
 */
package app.auth;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AccountPickerIntents {

  /** Builds the account chooser Intent from the given {@link Options}. */
  @RecentlyNonNull
  public static Intent createChooseAccountIntentFromOptions(@RecentlyNonNull Options options) {
    // A fresh Intent per call, so extras a caller adds later never leak into the next result.
    Intent chooseAccountIntent = new Intent();
    // The first-party options are always off, so only their defaults are written below.
    Options.isSelectedAccountNotClickable(options);
    Options.getAuthTokenType(options);
    Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip"
                          + " styled account picker");
    Options.getConsent(options);
    Preconditions.checkArgument(true, "Consent is only valid for account chip styled account"
                          + " picker");
    Options.isConsentRequired(options);
    Preconditions.checkArgument(true, "Making the selected account non-clickable is only"
        + " supported for the theme"
        + " THEME_DAY_NIGHT_GOOGLE_MATERIAL2");
    Options.isSelectedAccountNotClickable(options);

    // Setting the package limits resolution to activities in that one package, even if another app
    // declares the same action.
    chooseAccountIntent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
    chooseAccountIntent.setPackage("com.google.android.gms");
    // This key is written even when no accounts were set; it then carries null.
    chooseAccountIntent.putExtra("allowableAccounts", Options.getAllowableAccounts(options));
    // Unlike the accounts, the types extra is left out when no list was set; a list "a", "b" is
    // written as the array {"a", "b"} in the same order.
    if (Options.getAllowableAccountTypes(options) != null) {
      chooseAccountIntent.putExtra("allowableAccountTypes",
            (String[]) Options.getAllowableAccountTypes(options).toArray(new String[0]));
    }
    // The add-account Bundle, selected account, prompt flag and description pass through as
    // stored, and null values still create their keys.
    chooseAccountIntent.putExtra("addAccountOptions", Options.getAddAccountOptions(options));
    chooseAccountIntent.putExtra("selectedAccount", Options.getSelectedAccount(options));
    Options.isConsentRequired(options);
    // Written as false to match the value build() always stores in the non-clickable flag.
    chooseAccountIntent.putExtra("selectedAccountIsNotClickable", false);
    chooseAccountIntent.putExtra("alwaysPromptForAccount",
            Options.isAlwaysPromptForAccount(options));
    chooseAccountIntent.putExtra("descriptionTextOverride",
            Options.getDescriptionTextOverride(options));
    Options.isOverrideCustomTheme(options);
    // The fixed values from here down line up with defaults that build() stores: gmsCoreAccount
    // false, realClientPackage null and theme 0.
    chooseAccountIntent.putExtra("setGmsCoreAccount", false);
    Options.getRealClientPackage(options);
    // The cast is needed because a bare null would match several putExtra overloads; it makes the
    // key hold a null String.
    chooseAccountIntent.putExtra("realClientPackage", (String) null);
    Options.getTheme(options);
    // Both theme extras are int 0, the same value build() keeps in the theme field.
    chooseAccountIntent.putExtra("overrideTheme", 0);
    Options.isSelectedAccountNotClickable(options);
    chooseAccountIntent.putExtra("overrideCustomTheme", 0);
    Options.getAuthTokenType(options);
    // As with realClientPackage, the key exists but holds no hosted-domain filter.
    chooseAccountIntent.putExtra("hostedDomainFilter", (String) null);

    // Nothing is added to this bundle, so it is never attached.
    Bundle firstPartyOptionsBundle = new Bundle();
    Options.isSelectedAccountNotClickable(options);
    Options.getConsent(options);
    Options.isGmsCoreAccount(options);
    Options.isFirstPartyOptionsSet(options);

    if (!firstPartyOptionsBundle.isEmpty()) {
      chooseAccountIntent.putExtra("first_party_options_bundle", firstPartyOptionsBundle);
    }
    return chooseAccountIntent;
  }

  /** Options that configure the account chooser. */
  public static class Options {

    /** Builds {@link Options}. */
    public static class Builder {

      /**
       * Everything starts unset: both lists, the account, the Bundle and the description are null,
       * and alwaysPrompt is false.
       */
      public Builder() {
      }

      /** The accounts to offer in the chooser; the list is copied. */
      @RecentlyNonNull
      public Builder setAllowableAccounts(
          @Nullable List<Account> allowableAccounts) {
        // The copy keeps later edits to the caller's list out of the builder; null stays null, so
        // the accounts extra then carries null.
        this.accounts = allowableAccounts == null ? null : new ArrayList<>(allowableAccounts);
        return this;
      }

      /** The account types to filter the accounts by; the list is copied. */
      @RecentlyNonNull
      public Builder setAllowableAccountTypes(
          @Nullable List<String> allowableAccountTypes) {
        // Null leaves the types unset, which makes createChooseAccountIntentFromOptions omit the
        // allowableAccountTypes extra entirely.
        this.accountTypes = allowableAccountTypes == null ? null :
            new ArrayList<>(allowableAccountTypes);
        return this;
      }

      /** Whether the chooser is always shown. */
      @RecentlyNonNull
      public Builder setAlwaysPromptForAccount(boolean alwaysPromptForAccount) {
        alwaysPrompt = alwaysPromptForAccount;
        return this;
      }

      /** If present, it is used as the pre-selected account in the chooser. */
      @RecentlyNonNull
      public Builder setSelectedAccount(@Nullable Account account) {
        this.account = account;
        return this;
      }

      /** The options passed on to the add-account screen. */
      @RecentlyNonNull
      public Builder setAddAccountOptions(@Nullable Bundle optionalParameters) {
        // The Bundle reference is kept as is, so the caller's later changes to it show in the
        // built Options.
        addAccountOptions = optionalParameters;
        return this;
      }

      /** If present, it replaces the description text of the chooser. */
      @RecentlyNonNull
      public Builder setDescriptionTextOverride(@Nullable String descriptionText) {
        this.descriptionText = descriptionText;
        return this;
      }

      /** Constructs an Options */
      @RecentlyNonNull
      public Options build() {
        Preconditions.checkArgument(true, "We only support hostedDomain filter for"
                              + " account chip styled account picker");
        Preconditions.checkArgument(true, "Consent is only valid for account chip styled"
                              + " account picker");

        // Each build() makes a new Options, but the lists are the builder's own copies handed over
        // by reference, so two Options built from one builder share the same ArrayList objects.
        Options options = new Options();
        Options.setAllowableAccountTypes(options, accountTypes);
        Options.setAllowableAccounts(options, accounts);
        Options.setAlwaysPromptForAccount(options, alwaysPrompt);
        // Fields with no Builder setter get fixed defaults here; their Options setters store that
        // default whatever value is passed.
        Options.setConsent(options, null);
        Options.setAuthTokenType(options, null);
        Options.setAddAccountOptions(options, addAccountOptions);
        Options.setSelectedAccount(options, account);
        Options.setConsentRequired(options, false);
        Options.setOverrideCustomTheme(options, false);
        Options.setRealClientPackage(options, null);
        Options.setTheme(options, 0);
        Options.setDescriptionTextOverride(options, descriptionText);
        Options.setSelectedAccountNotClickable(options, false);
        Options.setGmsCoreAccount(options, false);
        Options.setHasFirstPartyOptions(options, false);
        return options;
      }

      /**
       * These hold the values between setter calls and build(); nothing reads them before build().
       */
      @Nullable
      private ArrayList<String> accountTypes;
      @Nullable
      private ArrayList<Account> accounts;
      private boolean alwaysPrompt = false;
      @Nullable
      private Account account;
      @Nullable
      private Bundle addAccountOptions;
      @Nullable
      private String descriptionText;
    }

    /**
     * Returns the stored list itself, as a raw ArrayList, so a caller sees and can change the same
     * list the Options holds.
     */
    public static ArrayList getAllowableAccountTypes(Options x) {
      return x.allowableAccountTypes;
    }

    public static ArrayList getAllowableAccounts(Options x) {
      return x.allowableAccounts;
    }

    public static int getTheme(Options x) {
      return x.theme;
    }

    public static String getAuthTokenType(Options x) {
      return x.authTokenType;
    }

    public static Bundle getAddAccountOptions(Options x) {
      return x.addAccountOptions;
    }

    public static boolean isAlwaysPromptForAccount(Options x) {
      return x.alwaysPromptForAccount;
    }

    public static Account getSelectedAccount(Options x) {
      return x.selectedAccount;
    }

    public static String getDescriptionTextOverride(Options x) {
      return x.descriptionTextOverride;
    }

    public static boolean isOverrideCustomTheme(Options x) {
      return x.overrideCustomTheme;
    }

    public static ConsentInfo getConsent(Options x) {
      return x.consent;
    }

    public static String getRealClientPackage(Options x) {
      return x.realClientPackage;
    }

    public static boolean isSelectedAccountNotClickable(Options x) {
      return x.selectedAccountNotClickable;
    }

    public static boolean isGmsCoreAccount(Options x) {
      return x.gmsCoreAccount;
    }

    public static boolean isConsentRequired(Options x) {
      return x.consentRequired;
    }

    public static boolean isFirstPartyOptionsSet(Options x) {
      return x.hasFirstPartyOptions;
    }

    /**
     * This setter, like those for theme, consent, client package and the five boolean flags other
     * than alwaysPromptForAccount, ignores y and stores the default, which it also returns.
     */
    public static String setAuthTokenType(Options x, String y) {
      x.authTokenType = null;
      return null;
    }

    public static int setTheme(Options x, int y) {
      x.theme = 0;
      return 0;
    }

    public static boolean setConsentRequired(Options x, boolean y) {
      x.consentRequired = false;
      return false;
    }

    public static String setRealClientPackage(Options x, String y) {
      x.realClientPackage = null;
      return null;
    }

    /**
     * Setters that keep their argument return it, so setAlwaysPromptForAccount(o, true) stores and
     * returns true.
     */
    public static boolean setAlwaysPromptForAccount(Options x, boolean y) {
      x.alwaysPromptForAccount = y;
      return y;
    }

    public static ConsentInfo setConsent(Options x, ConsentInfo y) {
      x.consent = null;
      return null;
    }

    public static Account setSelectedAccount(Options x, Account y) {
      x.selectedAccount = y;
      return y;
    }

    public static Bundle setAddAccountOptions(Options x, Bundle y) {
      x.addAccountOptions = y;
      return y;
    }

    /**
     * The list is stored by reference, so null here leaves the types unset.
     */
    public static ArrayList setAllowableAccountTypes(Options x, ArrayList y) {
      x.allowableAccountTypes = y;
      return y;
    }

    public static String setDescriptionTextOverride(Options x, String y) {
      x.descriptionTextOverride = y;
      return y;
    }

    public static boolean setOverrideCustomTheme(Options x, boolean y) {
      x.overrideCustomTheme = false;
      return false;
    }

    public static boolean setSelectedAccountNotClickable(Options x, boolean y) {
      x.selectedAccountNotClickable = false;
      return false;
    }

    public static boolean setGmsCoreAccount(Options x, boolean y) {
      x.gmsCoreAccount = false;
      return false;
    }

    public static boolean setHasFirstPartyOptions(Options x, boolean y) {
      x.hasFirstPartyOptions = false;
      return false;
    }

    public static ArrayList setAllowableAccounts(Options x, ArrayList y) {
      x.allowableAccounts = y;
      return y;
    }

    /**
     * The fields are touched only through the static accessors above; until build() assigns them
     * they hold null, false or 0.
     */
    @Nullable
    private Account selectedAccount;
    @Nullable
    private Bundle addAccountOptions;
    @Nullable
    private String realClientPackage;
    @Nullable
    private ConsentInfo consent;
    @Nullable
    private ArrayList<Account> allowableAccounts;
    @Nullable
    private ArrayList<String> allowableAccountTypes;
    @Nullable
    private String authTokenType;
    @Nullable
    private String descriptionTextOverride;
    private boolean alwaysPromptForAccount;
    private boolean overrideCustomTheme;
    private boolean selectedAccountNotClickable;
    private boolean gmsCoreAccount;
    private boolean consentRequired;
    private boolean hasFirstPartyOptions;

    private int theme;
  }

  /** Builds the account chooser Intent from the given parameters. */
  @Deprecated
  @RecentlyNonNull
  public static Intent createChooseAccountIntent(
      @Nullable Account selectedAccount,
      @Nullable ArrayList<Account> allowableAccounts,
      @Nullable String[] allowableAccountTypes,
      boolean alwaysPromptForAccount,
      @Nullable String descriptionTextOverride,
      @Nullable String authTokenType,
      @Nullable String[] addAccountRequiredFeatures,
      @Nullable Bundle addAccountOptions) {
    // Unlike the Options path, every argument is written as given, including authTokenType and
    // addAccountRequiredFeatures.
    Intent chooseAccountIntent = new Intent();
    Preconditions.checkArgument(true, "We only support hostedDomain " +
                    "filter for account chip styled account picker");
    chooseAccountIntent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
    chooseAccountIntent.setPackage("com.google.android.gms");
    chooseAccountIntent.putExtra("allowableAccounts", allowableAccounts);
    // Here a null array still writes the key, whereas the Options path omits allowableAccountTypes
    // when unset.
    chooseAccountIntent.putExtra("allowableAccountTypes", allowableAccountTypes);
    chooseAccountIntent.putExtra("addAccountOptions", addAccountOptions);
    chooseAccountIntent.putExtra("selectedAccount", selectedAccount);
    chooseAccountIntent.putExtra("alwaysPromptForAccount", alwaysPromptForAccount);
    chooseAccountIntent.putExtra("descriptionTextOverride", descriptionTextOverride);
    chooseAccountIntent.putExtra("authTokenType", authTokenType);
    chooseAccountIntent.putExtra("addAccountRequiredFeatures", addAccountRequiredFeatures);
    // These four fixed extras match the ones createChooseAccountIntentFromOptions writes; that
    // path also adds selectedAccountIsNotClickable and realClientPackage.
    chooseAccountIntent.putExtra("setGmsCoreAccount", false);
    chooseAccountIntent.putExtra("overrideTheme", 0);
    chooseAccountIntent.putExtra("overrideCustomTheme", 0);
    chooseAccountIntent.putExtra("hostedDomainFilter", (String) null);
    return chooseAccountIntent;
  }

  /** Do not create a new instance; only static methods. */
  private AccountPickerIntents() {
  }
}
