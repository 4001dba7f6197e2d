/*
 * Works out which permission kinds a requested device action needs. actionsFor switches on the
 * action type, and for key presses and element actions also on the key or sub-action. It then
 * hands off to one of three builders: actionSet for a fixed list of kinds, typeActions for text
 * entry, and defaultActions for taps and anything not listed. defaultActions reads the action's
 * texts for send, delete, money and settings wording. All three builders fill a LinkedHashSet and
 * add MONEY when isMoneyRelated matches the target package or class.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ActionPermissions {

    /**
     * Key names treated as pure navigation by press_key. They map to NAVIGATE alone, without the
     * money check that actionSet would add.
     */
    public static final Set systemKeys = SetFactory.toSet(new String[] { "back", "home", "recents" });

    /**
     * Keys that edit text, so press_key sends them through typeActions exactly like typing.
     */
    public static final Set textKeys = SetFactory.toSet(new String[] { "enter", "backspace", "tab" });

    /**
     * Element actions that only move or reveal content; they get NAVIGATE plus the money check
     * from actionSet.
     */
    public static final Set elementActions = SetFactory.toSet(new String[] { "expand", "collapse", "focus", "show", "scroll_to", "page_up", "page_down", "page_left", "page_right" });

    /**
     * Element actions that change text, so they are judged by typeActions.
     */
    public static final Set editActions = SetFactory.toSet(new String[] { "", "paste", "set_selection" });

    /**
     * Type strings must match exactly, and any type not listed falls to defaultActions. Unknown
     * actions are therefore judged by their texts and target screen. A null type throws
     * NullPointerException from the string switch.
     */
    public static Set actionsFor(ActionRequest action) {
        Set set;
        String actionType = action.type;
        switch (actionType) {
            case "open_app" :
                set = actionSet(action, PermissionType.NAVIGATE);
                break;
            case "screenshot" :
                set = actionSet(action, PermissionType.READ);
                break;
            case "list_notifications" :
                set = actionSet(action, PermissionType.READ);
                break;
            case "get_screen" :
                set = actionSet(action, PermissionType.READ);
                break;
            case "list_variables" :
                // These three types return READ alone and skip the money check that actionSet
                // would add.
                set = SingletonSets.of(PermissionType.READ);
                break;
            case "list_apps" :
                set = SingletonSets.of(PermissionType.READ);
                break;
            case "phone_status" :
                set = SingletonSets.of(PermissionType.READ);
                break;
            case "type_text" :
                set = typeActions(action);
                break;
            case "set_clipboard" :
                set = actionSet(action, PermissionType.TYPE);
                break;
            case "get_clipboard" :
                set = actionSet(action, PermissionType.CLIPBOARD);
                break;
            case "press_key" :
                // The key is tested in order: system keys, text keys, then three named keys. Any
                // other key falls back to NAVIGATE with the money check. For example "tab" yields
                // TYPE plus whatever typeActions adds, while "back" yields only NAVIGATE.
                String keyCode = action.key;
                if (systemKeys.contains(keyCode)) {
                    set = SingletonSets.of(PermissionType.NAVIGATE);
                } else if (textKeys.contains(keyCode)) {
                    set = typeActions(action);
                } else if (Objects2.equal(keyCode, "power_menu")) {
                    // Opening the power menu needs both NAVIGATE and SETTINGS.
                    set = actionSet(action, PermissionType.NAVIGATE, PermissionType.SETTINGS);
                } else if (Objects2.equal(keyCode, "play_pause")) {
                    set = actionSet(action, PermissionType.TAP);
                } else if (Objects2.equal(keyCode, "dpad_center")) {
                    // dpad_center acts on the focused element, so it gets the full text analysis
                    // of defaultActions.
                    set = defaultActions(action);
                } else {
                    set = actionSet(action, PermissionType.NAVIGATE);
                }
                break;
            case "element_action" :
                String e = action.elementAction;
                if (elementActions.contains(e)) {
                    set = actionSet(action, PermissionType.NAVIGATE);
                } else if (Objects2.equal(e, "dismiss")) {
                    // Dismissing is navigation, and it also needs DELETE_INSTALL only when the
                    // request is flagged destructive.
                    LinkedHashSet actionSet = actionSet(action, PermissionType.NAVIGATE);
                    if (action.destructive) {
                        set = SetOperations.plus(actionSet, PermissionType.DELETE_INSTALL);
                    } else {
                        set = actionSet;
                    }
                } else if (Objects2.equal(e, "copy")) {
                    set = actionSet(action, PermissionType.READ);
                } else if (editActions.contains(e)) {
                    set = typeActions(action);
                } else if (Objects2.equal(e, "custom")) {
                    // A custom action is analysed by defaultActions on a copy of the request built
                    // from action.customAction and fixed flag values, not on the request itself.
                    set = defaultActions(ActionRequest.copy(action, action.customAction, false, false, EmptyCollections.INSTANCE, false, null, null, false, 31735));
                } else {
                    set = defaultActions(action);
                }
                break;
            case "scroll" :
                set = actionSet(action, PermissionType.NAVIGATE);
                break;
            default :
                set = defaultActions(action);
                break;
        }
        return set;
    }

    /**
     * Depends only on the target package and class name, never on the action's texts.
     */
    public static boolean isMoneyRelated(ActionRequest action) {
        TextHelper instance = SensitivePatterns.SEND_TEXT;

        String packageName = action.packageName;
        String className = action.className;
        return SensitivePatterns.MONEY_PACKAGES.matches(packageName) || SensitivePatterns.MONEY_NAMES.matches(className);
    }

    /**
     * Copies extras in their given order, then appends MONEY for a money-related target. For
     * example, NAVIGATE and SETTINGS on a money app give [NAVIGATE, SETTINGS, MONEY].
     */
    public static LinkedHashSet actionSet(ActionRequest action, PermissionType... extras) {
        LinkedHashSet set = new LinkedHashSet(ArrayMaps.mapCapacity(extras.length));
        SetFactory.toCollection(extras, set);
        if (isMoneyRelated(action)) {
            set.add(PermissionType.MONEY);
        }
        return set;
    }

    /**
     * Starts from TAP and then runs four checks in turn: send, delete/install, money and settings.
     * A final system UI check can add SETTINGS. Each check adds its kind once at most.
     */
    public static Set defaultActions(ActionRequest action) {
        PermissionType[] permissions = { PermissionType.TAP };
        LinkedHashSet set = new LinkedHashSet(ArrayMaps.mapCapacity(1));
        SetFactory.toCollection(permissions, set);
        List texts = action.texts();
        boolean forceSettings = action.forceSettings;
        // packageName must be non-null, because every call dereferences it with equals in the
        // system UI check at the end.
        String packageName = action.packageName;
        TextHelper pattern = ActionKeywords.NON_ALPHANUMERIC;

        // Sending: a send word first, "forward", or a forward phrase
        sendCheck:
        for (String text : (List<String>) texts) {
            String normalized = ActionKeywords.normalizeText(text);
            if (normalized == null) {
                continue;
            }
            sendFound: {
                // A text means sending when its first word is a send word, when it is exactly
                // "forward", or when it starts with a forward phrase. The first matching text adds
                // SEND and stops the loop.
                if (ActionKeywords.SEND_WORDS.contains(StringSearchUtil.substringBefore(normalized, ' ')) || normalized.equals("forward")) {
                    break sendFound;
                }
                for (String phrase : (List<String>) ActionKeywords.FORWARD_PHRASES) {
                    if (ActionKeywords.startsWithPhrase(normalized, phrase)) {
                        break sendFound;
                    }
                }
                // No send wording in this text, so the next text is tried.
                continue sendCheck;
            }
            set.add(PermissionType.SEND);
            break;
        }

        pattern = ActionKeywords.NON_ALPHANUMERIC;
        // Deleting or installing: a destructive word or phrase in a text without a safe word
        destructiveCheck: {
            destructiveFound: {
                textLoop:
                for (String text : (List<String>) texts) {
                    String normalized = ActionKeywords.normalizeText(text);
                    if (normalized == null) {
                        continue;
                    }
                    List words = StringSearchUtil.split(normalized, new char[] {' '}, 6);
                    for (String word : (List<String>) words) {
                        // A text containing any safe word is skipped for this check, even if it
                        // also holds a destructive word.
                        if (ActionKeywords.SAFE_WORDS.contains(word)) {
                            continue textLoop;
                        }
                    }
                    // A text is destructive when its first or last word is listed, when it starts
                    // with a destructive phrase, or when it contains "factory reset" as whole
                    // words.
                    if (ActionKeywords.DESTRUCTIVE_FIRST_WORDS.contains(StringSearchUtil.substringBefore(normalized, ' '))
                            || ActionKeywords.DESTRUCTIVE_LAST_WORDS.contains(StringSearchUtil.substringAfterLast(normalized, ' '))) {
                        break destructiveFound;
                    }
                    for (String phrase : (List<String>) ActionKeywords.DESTRUCTIVE_PHRASES) {
                        if (ActionKeywords.startsWithPhrase(normalized, phrase)) {
                            break destructiveFound;
                        }
                    }
                    // Padding with spaces makes the match respect word edges. So "please factory
                    // reset now" matches, while "factory resetting" does not.
                    if (StringSearchUtil.contains(" " + normalized + " ", " factory reset ", false)) {
                        break destructiveFound;
                    }
                }
                // Even when no text matched, DELETE_INSTALL is still added for a request flagged
                // destructive.
                if (!action.destructive) {
                    break destructiveCheck;
                }
            }
            set.add(PermissionType.DELETE_INSTALL);
        }

        pattern = ActionKeywords.NON_ALPHANUMERIC;
        // Money: payment phrases, amounts with a currency word, or a pay verb
        moneyCheck: {
            moneyFound: {
                for (String text : (List<String>) texts) {
                    String normalized = ActionKeywords.normalizeText(text);
                    if (normalized == null) {
                        continue;
                    }
                    List words = StringSearchUtil.split(normalized, new char[] {' '}, 6);
                    for (String phrase : (List<String>) ActionKeywords.MONEY_PHRASES) {
                        if (ActionKeywords.startsWithPhrase(normalized, phrase)) {
                            break moneyFound;
                        }
                    }
                    // Money wording here is a payment phrase at the start, a money word at the
                    // end, or a text matching MONEY_PATTERN.
                    if (ActionKeywords.MONEY_LAST_WORDS.contains(StringSearchUtil.substringAfterLast(normalized, ' ')) || ActionKeywords.MONEY_PATTERN.matches(normalized)) {
                        break moneyFound;
                    }
                    // The amount pattern is tested on the original text, while the currency word
                    // is looked up among the normalized words.
                    if (ActionKeywords.AMOUNT_PATTERN.matches(text)) {
                        for (String word : (List<String>) words) {
                            if (ActionKeywords.CURRENCY_WORDS.contains(word)) {
                                break moneyFound;
                            }
                        }
                    }
                    // A pay verb counts only alone or followed by exactly one money word. For
                    // example, if "pay" is a pay verb and "bill" a money word, "pay bill" matches
                    // but "pay the bill" (three words) does not.
                    if (ActionKeywords.PAY_VERBS.contains(Lists.first(words))
                            && (words.size() == 1 || words.size() == 2 && ActionKeywords.MONEY_WORDS.contains(words.get(1)))) {
                        break moneyFound;
                    }
                }
                // With no money wording found, a money-related target still gets MONEY. Otherwise,
                // only system UI, "android" or money host packages are checked for a text matching
                // MONEY_NAMES.
                if (!isMoneyRelated(action)) {
                    pattern = SensitivePatterns.SEND_TEXT;
                    if (!packageName.equals("com.android.systemui") && !packageName.equals("android") && !SensitivePatterns.MONEY_HOST_PACKAGES.matches(packageName)) {
                        break moneyCheck;
                    }
                    for (String text : (List<String>) action.texts()) {
                        if (SensitivePatterns.MONEY_NAMES.matches(text)) {
                            break moneyFound;
                        }
                    }
                    break moneyCheck;
                }
            }
            set.add(PermissionType.MONEY);
        }

        // A forced request skips the text check, so on a settings screen it always gets SETTINGS.
        boolean checkTexts = action.checkTexts && !forceSettings;
        pattern = SensitivePatterns.SEND_TEXT;
        String className = action.className;
        // Settings screens, unless every text is known to be harmless there
        settingsCheck: {
            // On a settings screen, SETTINGS is added unless the check is on and every text is a
            // known harmless one. Each text is lowercased, has non-word characters replaced by
            // spaces and is trimmed, so "Back!" is looked up as "back". An empty text list also
            // gets SETTINGS.
            if (SensitivePatterns.SETTINGS_PACKAGES.matches(packageName) || SensitivePatterns.SETTINGS_CLASSES.matches(className)) {
                if (checkTexts) {
                    for (String text : (List<String>) texts) {
                        Set safeTexts = SensitivePatterns.SAFE_SETTINGS_TEXTS;
                        String lower = text.toLowerCase(Locale.ROOT);
                        if (!safeTexts.contains(StringSearchUtil.trim(SensitivePatterns.NON_WORD.replace(lower, " ")).toString())) {
                            set.add(PermissionType.SETTINGS);
                            break settingsCheck;
                        }
                    }
                    if (texts.isEmpty()) {
                        set.add(PermissionType.SETTINGS);
                    }
                } else {
                    set.add(PermissionType.SETTINGS);
                }
            }
        }

        pattern = SensitivePatterns.SEND_TEXT;
        // On system UI or the "android" package, a forced request always gets SETTINGS. Otherwise
        // SETTINGS is added only if some text starts with a power phrase.
        if (packageName.equals("com.android.systemui") || packageName.equals("android")) {
            if (!forceSettings) {
                pattern = ActionKeywords.NON_ALPHANUMERIC;
                for (String text : (List<String>) texts) {
                    String normalized = ActionKeywords.normalizeText(text);
                    if (normalized == null) {
                        continue;
                    }
                    for (String phrase : (List<String>) ActionKeywords.POWER_PHRASES) {
                        if (ActionKeywords.startsWithPhrase(normalized, phrase)) {
                            set.add(PermissionType.SETTINGS);
                            return set;
                        }
                    }
                }
                return set;
            }
            set.add(PermissionType.SETTINGS);
            return set;
        }
        return set;
    }

    /**
     * Starts from TYPE and adds PRIVATE, PASSWORD, SEND, MONEY and SETTINGS by their own tests.
     * Unlike defaultActions, a settings screen always adds SETTINGS here, with no check of
     * harmless texts.
     */
    public static Set typeActions(ActionRequest action) {
        PermissionType[] permissions = { PermissionType.TYPE };
        LinkedHashSet set = new LinkedHashSet(ArrayMaps.mapCapacity(1));
        SetFactory.toCollection(permissions, set);
        String passwordField = action.variable;
        if (passwordField != null) {
            set.add(PermissionType.PRIVATE);
        }
        // PASSWORD applies only when a password field is typed without a variable. For example, a
        // password field with a variable gives TYPE and PRIVATE but no PASSWORD.
        if (action.isPasswordField && passwordField == null) {
            set.add(PermissionType.PASSWORD);
        }
        // SEND needs both a submit flag and text matching SEND_TEXT; typing without submitting
        // never adds SEND.
        if (action.submit && SensitivePatterns.SEND_TEXT.matches(action.text)) {
            set.add(PermissionType.SEND);
        }
        if (isMoneyRelated(action)) {
            set.add(PermissionType.MONEY);
        }
        TextHelper settingsHelper = SensitivePatterns.SEND_TEXT;
        String packageName = action.packageName;
        String className = action.className;
        if (SensitivePatterns.SETTINGS_PACKAGES.matches(packageName) || SensitivePatterns.SETTINGS_CLASSES.matches(className)) {
            set.add(PermissionType.SETTINGS);
        }

        return set;
    }

}
