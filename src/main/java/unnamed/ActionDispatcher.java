/*
 * Runs one of 29 numbered actions per invoke call, picked by the byte given to the constructor; a
 * byte outside 0 to 28 runs the default branch. Cases 0 through 13 cast the argument to a config
 * type and, on the first call only, record its deferLoading and enabled members under
 * "defer_loading" and "enabled", then set a flag so later calls return at once. The default branch
 * and cases 15, 25 and 27 check entries against fixed constants and return null after reporting an
 * unknown one. Others query the newest chat, build display text, update a session or observer,
 * call validate, or return a throwable's cause.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * One class covers every action; which one runs is fixed per instance by the final type field, so
 * each instance acts as a separate Invokable callback.
 */
public final class ActionDispatcher
        implements Invokable {
    /**
     * Action code read by the switch in invoke: values 0 to 28 select a case, and every other byte
     * value, negatives included, selects the default CallerPolicy list check.
     */
    public final byte type;

    public ActionDispatcher(byte type) {
        this.type = type;
    }

    /**
     * The argument's expected runtime type depends on type; a mismatched argument raises
     * ClassCastException inside the try, and the catch rethrows it unchanged.
     */
    @Override
    public final Object invoke(Object invoke) {
        try {
            // Unit value returned by the validation, session and config cases once they finish
            // their work.
            Unit instance =
                    UnitValue.INSTANCE;
            // Holds the error message in case 20; no other case reads or writes it.
            Object string = null;
            switch (this.type) {
                default:
                    {
                        // Handles any action code not listed below; the argument must be a List of
                        // CallerPolicy, and an empty list passes straight to the unit result.
                        for (CallerPolicy policy :
                                (List<CallerPolicy>) invoke) {
                            // An entry flagged by an earlier call is not compared again.
                            if (policy.validated) {
                                continue;
                            }
                            // A match with one of the four known constants marks the entry
                            // validated so later calls skip it.
                            if (policy.equals(
                                    CallerPolicy.FIRST) || policy.equals(
                                            CallerPolicy.SECOND) || policy.equals(
                                                    CallerPolicy.THIRD) || policy.equals(
                                                            CallerPolicy.FOURTH)) {
                                policy.validated = true;
                            } else {
                                // The first unmatched entry ends the whole check: its name and the
                                // "Unknown AllowedCaller: " prefix go to Errors.reportUnknown, and
                                // null is returned instead of the unit value. Entries before it
                                // keep their flag; entries after it stay unchecked.
                                Errors.reportUnknown(
                                        policy.name,
                                        "Unknown AllowedCaller: ");
                                return null;
                            }
                        }
                        // Reached only when every entry is flagged, which includes an empty list.
                        return instance;
                    }
                case 0:
                    {
                        // Case 0 and the thirteen cases after it share one shape; only the class,
                        // the accessor form and the name of the guard flag differ.
                        ScreenshotConfig t =
                                (ScreenshotConfig)
                                        invoke;
                        // getClass() on the cast value throws NullPointerException for a null
                        // argument before any field is read.
                        t.getClass();
                        // The flag makes the recording happen once per object: the first call
                        // records both members and sets it, and later calls on the same object
                        // return at once while the flag stays set.
                        if (t.validated) {
                            return instance;
                        }
                        // deferLoading is recorded before enabled, and the flag is set only after
                        // both calls, so if either record throws, the flag stays clear and the
                        // next call tries both again.
                        t.deferLoading
                                .record(
                                        "defer_loading");
                        t.enabled
                                .record(
                                        "enabled");
                        t.validated =
                                true;
                        return instance;
                    }
                case 1:
                    {
                        BrowserScrollConfig o =
                                (BrowserScrollConfig)
                                        invoke;
                        o.getClass();
                        // Same guard as case 0, but kept in the initialized field.
                        if (o.initialized) {
                            return instance;
                        }
                        o.deferLoading
                                .record(
                                        "defer_loading");
                        o.enabled
                                .record(
                                        "enabled");
                        o.initialized =
                                true;
                        return instance;
                    }
                case 2:
                    {
                        BrowserClickConfig x =
                                (BrowserClickConfig)
                                        invoke;
                        x.getClass();
                        if (x.validated) {
                            return instance;
                        }
                        x.deferLoading
                                .record(
                                        "defer_loading");
                        x.enabled
                                .record(
                                        "enabled");
                        x.validated =
                                true;
                        return instance;
                    }
                case 3:
                    {
                        BrowserDoubleClickConfig config =
                                (BrowserDoubleClickConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        // This config exposes its two members through getters rather than fields;
                        // the calls and their order match the other cases.
                        config.getDeferLoading()
                                .record(
                                        "defer_loading");
                        config.getEnabled()
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 4:
                    {
                        BrowserKeyConfig config =
                                (BrowserKeyConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        // The objects recorded here come from _deferLoading() and _enabled().
                        config._deferLoading()
                                .record(
                                        "defer_loading");
                        config._enabled()
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 5:
                    {
                        BrowserDragConfig config =
                                (BrowserDragConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        config.deferLoading
                                .record(
                                        "defer_loading");
                        config.enabled
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 6:
                    {
                        BrowserTripleClickConfig config =
                                (BrowserTripleClickConfig)
                                        invoke;
                        config.getClass();
                        // Here the once-only guard is the dirty field.
                        if (config.dirty) {
                            return instance;
                        }
                        config.deferLoading
                                .record(
                                        "defer_loading");
                        config.enabled
                                .record(
                                        "enabled");
                        config.dirty =
                                true;
                        return instance;
                    }
                case 7:
                    {
                        BrowserScrollTopConfig config =
                                (BrowserScrollTopConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        config.deferLoading
                                .record(
                                        "defer_loading");
                        config.enabled
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 8:
                    {
                        BrowserZoomConfig config =
                                (BrowserZoomConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        config.deferLoading
                                .record(
                                        "defer_loading");
                        config.enabled
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 9:
                    {
                        BrowserNavigateConfig config =
                                (BrowserNavigateConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        config.deferLoading
                                .record(
                                        "defer_loading");
                        config.enabled
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 10:
                    {
                        BrowserFindConfig config =
                                (BrowserFindConfig)
                                        invoke;
                        config.getClass();
                        // Case 10 guards with modified and reads both members through
                        // deferLoading() and enabled() methods.
                        if (config.modified) {
                            return instance;
                        }
                        config.deferLoading()
                                .record(
                                        "defer_loading");
                        config.enabled()
                                .record(
                                        "enabled");
                        config.modified =
                                true;
                        return instance;
                    }
                case 11:
                    {
                        BrowserInputConfig config =
                                (BrowserInputConfig)
                                        invoke;
                        config.getClass();
                        if (config.validated) {
                            return instance;
                        }
                        config.deferLoading
                                .record(
                                        "defer_loading");
                        config.enabled
                                .record(
                                        "enabled");
                        config.validated =
                                true;
                        return instance;
                    }
                case 12:
                    {
                        BrowserHoverConfig config =
                                (BrowserHoverConfig)
                                        invoke;
                        config.getClass();
                        // Case 12 combines the dirty guard with getter access.
                        if (config.dirty) {
                            return instance;
                        }
                        config.getDeferLoading()
                                .record(
                                        "defer_loading");
                        config.getEnabled()
                                .record(
                                        "enabled");
                        config.dirty =
                                true;
                        return instance;
                    }
                case 13:
                    {
                        BrowserJavascriptExecConfig config =
                                (BrowserJavascriptExecConfig)
                                        invoke;
                        config.getClass();
                        if (config.dirty) {
                            return instance;
                        }
                        // Case 13 mixes accessor styles: _deferLoading() for the first member,
                        // enabled() for the second.
                        config._deferLoading()
                                .record(
                                        "defer_loading");
                        config.enabled()
                                .record(
                                        "enabled");
                        config.dirty =
                                true;
                        return instance;
                    }
                case 14:
                    {
                        // Case 14 passes the session with 0 to SessionUtils.setDefault; case 23
                        // does exactly the same.
                        SessionUtils.setDefault(
                                (Session) invoke,
                                0);
                        return instance;
                    }
                case 15:
                    {
                        // Case 15 checks a single CacheTtl rather than a list.
                        CacheTtl cacheTtl =
                                (CacheTtl)
                                        invoke;
                        cacheTtl.getClass();
                        // A value flagged by an earlier call returns unit at once.
                        if (cacheTtl.validated) {
                            return instance;
                        }
                        // Only FIRST and SECOND pass; a pass sets the flag so the comparison runs
                        // once per value.
                        if (cacheTtl.equals(
                                CacheTtl.FIRST) || cacheTtl.equals(
                                        CacheTtl.SECOND)) {
                            cacheTtl.validated = true;
                            return instance;
                        }
                        // Reports the value field, not a name, under the prefix "Unknown Ttl: ",
                        // then returns null to signal the rejection.
                        Errors.reportUnknown(
                                cacheTtl.value,
                                "Unknown Ttl: ");
                        return null;
                    }
                case 16:
                    {
                        SqliteDatabase database =
                                (SqliteDatabase)
                                        invoke;
                        database.getClass();
                        // Selects at most one row: the chat with the largest updated_at, and among
                        // equal updated_at values the largest id, so rows (id 3, updated 100) and
                        // (id 5, updated 100) give id 5.
                        SqliteCursor cursor =
                                database.query(
                                        "SELECT * FROM chats ORDER BY updated_at DESC, id DESC LIMIT 1");
                        try {
                            // Column positions are looked up by name once, before moving the
                            // cursor, so reading the row does not depend on the table's column
                            // order.
                            int columnIndex =
                                    CursorUtil.getColumnIndex(cursor, "id");
                            int columnIndex2 =
                                    CursorUtil.getColumnIndex(cursor, "title");
                            int columnIndex3 =
                                    CursorUtil.getColumnIndex(cursor, "created_at");
                            int columnIndex4 =
                                    CursorUtil.getColumnIndex(cursor, "updated_at");
                            int columnIndex5 =
                                    CursorUtil.getColumnIndex(cursor, "pinned");
                            // An empty chats table leaves moveToFirst false, and the case returns
                            // null.
                            if (cursor.moveToFirst()) {
                                // pinned is read as a long and narrowed to int; any nonzero result
                                // becomes true, so 1 gives a pinned chat and 0 an unpinned one.
                                return new ChatEntity(
                                        cursor.getLong(columnIndex),
                                        cursor.getString(columnIndex2),
                                        cursor.getLong(columnIndex3),
                                        cursor.getLong(columnIndex4),
                                        (int) cursor.getLong(columnIndex5) != 0);
                            }
                            return null;
                        } finally {
                            // The finally block closes the cursor on every exit: after a row is
                            // built, when no row exists, or when a read throws.
                            cursor.close();
                        }
                    }
                case 17:
                    {
                        ChatToolCall chatToolCall =
                                (ChatToolCall)
                                        invoke;
                        chatToolCall.getClass();
                        // Case 17 returns the call's name as is when it succeeded, otherwise with
                        // " (failed)" appended; a failed call named search gives "search
                        // (failed)".
                        return chatToolCall.succeeded
                                ? chatToolCall.name
                                : chatToolCall.name
                                        .concat(" (failed)");
                    }
                case 18:
                    {
                        TextContent textContent =
                                (TextContent)
                                        invoke;
                        textContent.getClass();
                        // Case 18 unwraps the text field; only the argument, not the text, is
                        // null-checked.
                        return textContent.text;
                    }
                // Case 19 puts the unit value into the session under SemanticsProperties.marker;
                // the cast to Session is not followed by the getClass null check the other cases
                // use.
                case 19:
                    {
                        ((Session) invoke)
                                .put(
                                        SemanticsProperties.marker,
                                        instance);
                        return instance;
                    }
                case 20:
                    {
                        ErrorDescriptor errorDescriptor =
                                (ErrorDescriptor)
                                        invoke;
                        errorDescriptor.getClass();
                        // ref and message are cast without checks; a ref that is not a ToolRef or
                        // a message that is not a String raises ClassCastException, which the
                        // catch rethrows.
                        ToolRef toolRef =
                                (ToolRef)
                                        errorDescriptor.ref;
                        string =
                                (String)
                                        errorDescriptor.message;
                        // The three parts are joined with slashes and then every slash becomes a
                        // colon, including any slash inside owner or name; owner "a", name "b" and
                        // a toString of "c" give "a:b:c". The builder, now holding "- `a:b:c` (",
                        // goes to HashCombiner.appendParts with the message and a closing
                        // parenthesis.
                        return HashCombiner
                                .appendParts(
                                        new StringBuilder(
                                                "- `").append(
                                                StringUtil
                                                        .replace(
                                                                toolRef.owner
                                                                        + "/"
                                                                        + toolRef.name
                                                                        + "/"
                                                                        + toolRef.toString(),
                                                                "/",
                                                                ":")).append(
                                                "` ("),
                                string,
                                ')');
                    }
                case 21:
                    {
                        // Case 21 ignores its argument and returns the unit value.
                        return instance;
                    }
                case 22:
                    {
                        VerticalAlignmentElement element =
                                (VerticalAlignmentElement)
                                        invoke;
                        element.getClass();
                        // Case 22 needs the element to also be a ScopedObserverImpl; the cast
                        // throws otherwise.
                        final ScopedObserverImpl observer =
                                (ScopedObserverImpl) element;
                        // The observer is marked inactive before it is unregistered from
                        // CompositionLocals, and the case answers Boolean.FALSE rather than unit.
                        observer.active = false;
                        CompositionLocals.unregister(observer);
                        return Boolean.FALSE;
                    }
                case 23:
                    {
                        SessionUtils.setDefault((Session) invoke, 0);
                        return instance;
                    }
                case 24:
                    {
                        Throwable th =
                                (Throwable) invoke;
                        th.getClass();
                        // Case 24 returns the direct cause only, which is null for a throwable
                        // created without one.
                        return th.getCause();
                    }
                case 25:
                    // Case 25 runs the same check as the default branch over CallerScope entries,
                    // with the same prefix and the same null result on the first unknown entry.
                    for (CallerScope allowedCaller :
                            (List<CallerScope>) invoke) {
                        if (allowedCaller.validated) {
                            continue;
                        }
                        if (allowedCaller
                                        .equals(
                                                CallerScope.FIRST) || allowedCaller.equals(
                                                        CallerScope.SECOND) || allowedCaller.equals(
                                                                CallerScope.THIRD) || allowedCaller.equals(
                                                                        CallerScope.FOURTH)) {
                            allowedCaller.validated = true;
                        } else {
                            Errors.reportUnknown(
                                    allowedCaller.name,
                                    "Unknown AllowedCaller: ");
                            return null;
                        }
                    }
                    return instance;
                case 26:
                    {
                        CacheControlEphemeral cacheControl =
                                (CacheControlEphemeral)
                                        invoke;
                        cacheControl.getClass();
                        // Cases 26 and 28 both delegate to CacheControlEphemeral.validate and
                        // return unit once it returns.
                        cacheControl
                                .validate();
                        return instance;
                    }
                case 27:
                    // Case 27 repeats that check for CallerMode entries.
                    for (CallerMode allowedCaller :
                            (List<CallerMode>) invoke) {
                        if (allowedCaller.validated) {
                            continue;
                        }
                        if (allowedCaller
                                        .equals(
                                                CallerMode.FIRST) || allowedCaller.equals(
                                                        CallerMode.SECOND) || allowedCaller.equals(
                                                                CallerMode.THIRD) || allowedCaller.equals(
                                                                        CallerMode.FOURTH)) {
                            allowedCaller.validated = true;
                        } else {
                            Errors.reportUnknown(
                                    allowedCaller.name,
                                    "Unknown AllowedCaller: ");
                            return null;
                        }
                    }
                    return instance;
                case 28:
                    {
                        CacheControlEphemeral cacheControl =
                                (CacheControlEphemeral)
                                        invoke;
                        cacheControl.getClass();
                        cacheControl
                                .validate();
                        return instance;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from a case, including casts and NullPointerException from getClass,
            // leaves unchanged; the helper's RuntimeException return type only lets this line be
            // written as a throw so the compiler sees the branch end.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs here and the
        // original throwable, checked or not, is what propagates.
        throw (T) thrown;
    }
}
