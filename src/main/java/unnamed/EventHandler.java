/*
 * Dispatches one Invokable call to one of twenty-nine numbered branches or a default, chosen by
 * the byte kind fixed when the handler is built, so one class serves many small, unrelated
 * callbacks. The branches form groups. Some are validation steps that run a nested object's checks
 * and set validated flags. Two layout branches run a list of measure passes. Two scoring branches
 * sum validCount results, one branch builds telemetry attributes from a message, and the rest are
 * small accessors and formatters over nodes, contexts, sessions and map entries. The stream-event
 * validator (kind 13) creates further handlers of this class with kinds 4, 5, 6, 7, 11 and 12 and
 * wires them into callbacks for optional fields, so those branches are reached from it. In the
 * validation branches a flag is set only after its subtree's checks pass, so repeated calls skip
 * finished work and a failure leaves objects to be checked again.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Holds no state besides the kind, so one instance can serve many dispatches. Each call reads only
 * its argument and the objects reachable from it, and the writes made directly here land on those
 * objects (validated flags, done flags, session attributes), never on this handler.
 */
public final class EventHandler implements Invokable {

    /**
     * Branch selector, fixed for the instance's lifetime because it is final. Values 0 to 28 pick
     * a numbered case, and every other byte, negatives included, falls to the default branch.
     */
    public final byte kind;

    /**
     * Accepts any byte without checking. An unmatched kind is not rejected here; it only shows up
     * at dispatch time, when the default branch casts a non-null argument to OwnerRef and throws
     * ClassCastException for anything else.
     */
    public EventHandler(byte kind) {
        this.kind = kind;
    }

    // The kind chosen at construction selects which of the handlers below runs.
    @Override
    public final Object dispatch(Object object) {
        // Only kinds 8 and 10 assign this and then break out of the switch. Every other case
        // returns from inside its own branch, so the value returned after the switch always comes
        // from one of those two scoring cases.
        int count;
        switch (kind) {
            case 0: {
                CacheControlEphemeral cacheControl = (CacheControlEphemeral) object;
                // getClass() throws NullPointerException for a null argument, so this call and the
                // matching ones below act as null checks before any work starts. Kind 0 then
                // leaves the checking to the cache-control object's own validate() and answers
                // with the shared Done.VALUE.
                cacheControl.getClass();
                cacheControl.validate();
                return Done.VALUE;
            }
            case 1: {
                // Kind 1 marks every RuntimeName in the list as validated, with no other check.
                // The guard skips names already flagged, and an empty list returns Done.VALUE with
                // nothing changed.
                Iterable runtimeNames = (List) object;
                runtimeNames.getClass();
                for (RuntimeCatalog.RuntimeName it : (Iterable<RuntimeCatalog.RuntimeName>) runtimeNames) {
                    if (!it.validated) {
                        it.validated = true;
                    }
                }
                return Done.VALUE;
            }
            case 2: {
                LayoutInput input = (LayoutInput) object;
                // Kind 2 picks the pair alignment from the upper 32 bits of the two packed longs:
                // if the state's value is less than half of the input size's value, the compact
                // variant is used. Example: state 300 and size 1000 give 300 < 500, so
                // compactPair; a state of 500 or more gives widePair. Integer division rounds
                // down, so a size of 1001 still yields a threshold of 500.
                PairAlignment alignment = (int) (input.state.packedSize() >> 32) < (int) (input.size >> 32) / 2
                        ? DefaultPairs.compactPair : DefaultPairs.widePair;
                // Three passes run in fixed order: the two fixed pairs, then the alignment chosen
                // above. The alignment's result is therefore always last in the returned list.
                List gridPasses = CaptureHeaders.listOf(new PairFunction[] {
                            DefaultPairs.pairA, DefaultPairs.pairB, alignment}
                        );
                ContentState state = input.state;
                long size = input.size;
                // Only the upper 32 bits of the constraints reach the measure calls in this case;
                // kind 3 reads the lower half.
                int maxWidth = (int) (input.constraints >> 32);
                LayoutModifier modifier = input.modifier;
                // The result list is presized to the pass count and filled in list order, so
                // result i belongs to pass i of the list above.
                ResultList layoutResults = new ResultList(gridPasses.size());
                int passCount = gridPasses.size();
                for (int i = 0; i < passCount; i++) {
                    // Every measure call gets the same state, size, width and modifier; only the
                    // pair function differs between passes.
                    layoutResults.add(((PairFunction) gridPasses.get(i)).measure(state, size, maxWidth, modifier));
                }
                return layoutResults;
            }
            case 3: {
                LayoutInput input = (LayoutInput) object;
                // Kind 3 mirrors kind 2 on the lower 32 bits: the state's low half is compared
                // with half of the size's low half. Example: low halves 200 and 600 give 200 <
                // 300, so compactTriple follows the three fixed functions; 300 or more selects
                // wideTriple. Masking with 0xffffffffL before the int cast keeps just the low 32
                // bits.
                int measured = (int) (input.state.packedSize() & 0xffffffffL);
                long size = input.size;
                TripleAlignment alignment = measured < (int) (size & 0xffffffffL) / 2
                        ? DefaultPairs.compactTriple : DefaultPairs.wideTriple;
                List hbox = CaptureHeaders.listOf(new TripleFunction[] {
                            DefaultPairs.dA, DefaultPairs.dB, DefaultPairs.dC, alignment}
                        );
                ContentState state = input.state;
                // Unlike kind 2, these measure calls take no modifier and receive the lower half
                // of the constraints. Four passes run, so the returned list holds four results in
                // list order.
                int maxHeight = (int) (input.constraints & 0xffffffffL);
                ResultList layoutResults = new ResultList(hbox.size());
                int passCount = hbox.size();
                for (int i = 0; i < passCount; i++) {
                    layoutResults.add(((TripleFunction) hbox.get(i)).measure(state, size, maxHeight));
                }
                return layoutResults;
            }
            case 4: {
                Finalizer finalizer = (Finalizer) object;
                // Kind 4 finishes a Finalizer after the null check. Kind 13 wires a kind-4 handler
                // into the callback it builds for a message's optional container.
                finalizer.getClass();
                finalizer.finish();
                return Done.VALUE;
            }
            case 5: {
                CacheMissTracker tracker = (CacheMissTracker) object;
                // Kind 5 is guarded by the tracker's reported flag, so the optional cache-miss
                // reason is processed at most once per tracker. The flag is set after ifPresent,
                // so an exception from the callback leaves it false and a later call tries again.
                tracker.getClass();
                if (!tracker.reported) {
                    Optional cacheMiss = tracker.json.optional("cache_miss_reason");
                    // A fresh dispatcher and callback are built on each call rather than shared,
                    // so nothing carries over between trackers through these objects.
                    TypedDispatcher dispatcher = new TypedDispatcher((byte) 7);
                    Callback callback = new Callback((byte) 8);
                    callback.handler = dispatcher;
                    // The store-store fence keeps the handler assignment from being reordered past
                    // later stores. If the callback is published elsewhere afterwards, its handler
                    // is already in place. Every callback built in this class follows the same
                    // assign-then-fence pattern.
                    VarHandle.storeStoreFence();
                    // ifPresent runs the callback only when the optional value exists. An empty
                    // Optional skips it, and the tracker is still marked as reported.
                    cacheMiss.ifPresent(callback);
                    tracker.reported = true;
                }
                return Done.VALUE;
            }
            case 6: {
                PendingBlock block = (PendingBlock) object;
                // Kind 6 finishes a PendingBlock after the null check. Kind 13 wires a kind-6
                // handler into the callback for a message's optional stop details.
                block.getClass();
                block.finish();
                return Done.VALUE;
            }
            case 7: {
                SpanCloser m = (SpanCloser) object;
                // Kind 7 closes a SpanCloser after the null check. Kind 13 wires a kind-7 handler
                // into the callback for a message's optional stop reason.
                m.getClass();
                m.close();
                return Done.VALUE;
            }
            case 8: {
                // Sums up how many values of the content are known.
                ContentSummary summary = (ContentSummary) object;
                // Cases are tried in order. A non-null text counts as 1 outright, whatever the
                // block list holds. Otherwise each block's score is added, and with neither text
                // nor blocks the result is 0. Example: no text and two blocks scoring 2 and 3 give
                // 5.
                summary.getClass();
                if (summary.text != null) {
                    count = 1;
                    break;
                }
                Iterable blocks = summary.blocks;
                if (blocks != null) {
                    count = 0;
                    // Each block is a union, and only the first non-null variant is scored, in
                    // this order: text, image, document, search result, thinking, redacted
                    // thinking, tool use, tool result, server tool use, web search, web fetch,
                    // code execution, bash, text editor, tool search, container upload. A block
                    // carrying two variants is scored by the earlier one alone.
                    for (ContentParam block : (Iterable<ContentParam>) blocks) {
                        int blockScore;
                        // The labelled block lets the container-upload and no-variant cases assign
                        // blockScore and jump straight to the addition below. They skip the
                        // partial-plus-extra sum shared by the other server-side variants.
                        score: {
                            TextParam text = block.text;
                            if (text != null) {
                                blockScore = text.validCount();
                            } else {
                                ImageParam image = block.image;
                                if (image != null) {
                                    blockScore = image.validCount();
                                } else {
                                    DocumentParam document = block.document;
                                    if (document != null) {
                                        blockScore = document.validCount();
                                    } else {
                                        SearchResultParam searchResult = block.searchResult;
                                        if (searchResult != null) {
                                            blockScore = searchResult.validCount();
                                        } else {
                                            ThinkingParam thinking = block.thinking;
                                            if (thinking != null) {
                                                // A thinking block starts at 1 for a known
                                                // signature, or 0 otherwise. The running value then
                                                // passes through ValidityScores with the thinking
                                                // text and again with the expected type string, and
                                                // the helpers decide what each step adds.
                                                int present = thinking.signature.known().isPresent() ? 1 : 0;
                                                int withThinking = ValidityScores.addKnown(thinking.thinking, present);
                                                blockScore = ValidityScores.addType("thinking", thinking.type, withThinking);
                                            } else {
                                                RedactedThinkingParam redacted = block.redactedThinking;
                                                if (redacted != null) {
                                                    // Redacted thinking contributes only its data field
                                                    // and its type. Its score starts at 1 or 0 depending
                                                    // on whether the data is known, before the type
                                                    // helper runs.
                                                    int present = redacted.data.known().isPresent() ? 1 : 0;
                                                    blockScore = ValidityScores.addType("redacted_thinking", redacted.type, present);
                                                } else {
                                                    ToolUseParam toolUse = block.toolUse;
                                                    if (toolUse != null) {
                                                        // Tool-use scoring threads one running total through
                                                        // id, input, name, type, cache control and caller,
                                                        // ending with the options field. Absent optional
                                                        // parts add 0 instead of failing, because each
                                                        // known() lookup falls back to null through orElse.
                                                        int present = toolUse.id.known().isPresent() ? 1 : 0;
                                                        ToolUseParam.Input toolInput = (ToolUseParam.Input) toolUse.input.known().orElse(null);
                                                        int withInput = present + (toolInput != null ? toolInput.validCount() : 0);
                                                        int withName = ValidityScores.addKnown(toolUse.name, withInput);
                                                        int withType = ValidityScores.addType("tool_use", toolUse.type, withName);
                                                        CacheControlEphemeral cacheControl = (CacheControlEphemeral) toolUse.cacheControl.known().orElse(null);
                                                        int withCache = withType + (cacheControl != null ? cacheControl.validCount() : 0);
                                                        ToolUseParam.Caller caller = (ToolUseParam.Caller) toolUse.caller.known().orElse(null);
                                                        int callerScore;
                                                        // The caller is itself a union of direct,
                                                        // code-execution and legacy code-execution forms,
                                                        // and only the first non-null form is counted. A
                                                        // caller with none of them adds 0, the same as a
                                                        // missing caller.
                                                        if (caller != null) {
                                                            DirectCaller direct = caller.direct;
                                                            if (direct != null) {
                                                                callerScore = direct.validCount();
                                                            } else {
                                                                CodeExecutionCaller codeExecution = caller.codeExecution;
                                                                if (codeExecution != null) {
                                                                    callerScore = codeExecution.validCount();
                                                                } else {
                                                                    LegacyCodeExecutionCaller legacy = caller.legacyCodeExecution;
                                                                    if (legacy != null) {
                                                                        callerScore = legacy.validCount();
                                                                    } else {
                                                                        callerScore = 0;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            callerScore = 0;
                                                        }
                                                        blockScore = ValidityScores.addKnown(toolUse.options, withCache + callerScore);
                                                    } else {
                                                        ToolResultParam toolResult = block.toolResult;
                                                        // A null tool result sends scoring into the
                                                        // remaining server-side variants. Each of them
                                                        // computes partial (the fields up to type or cache
                                                        // control) and extra (the caller or cache-control
                                                        // score), summed once after the chain. A non-null
                                                        // tool result is scored in the else branch at the
                                                        // end.
                                                        if (toolResult == null) {
                                                            ServerToolUseParam serverToolUse = block.serverToolUse;
                                                            int partial;
                                                            int extra;
                                                            if (serverToolUse != null) {
                                                                int present = serverToolUse.id.known().isPresent() ? 1 : 0;
                                                                ServerToolUseParam.Input toolInput = (ServerToolUseParam.Input) serverToolUse.input.known().orElse(null);
                                                                int withInput = present + (toolInput != null ? toolInput.validCount() : 0);
                                                                ServerToolName toolName = (ServerToolName) serverToolUse.name.known().orElse(null);
                                                                // The server tool name adds 1 only when it equals
                                                                // one of the seven listed names. A null name stops
                                                                // the && before any equals call, and an unlisted
                                                                // name maps to _UNKNOWN and adds 0. Example: a known
                                                                // id (1) and an input scoring 1 give withInput 2,
                                                                // and WEB_FETCH lifts withName to 3.
                                                                int withName = withInput + (toolName != null && (toolName.equals(ServerToolName.WEB_SEARCH)
                                                                        ? ServerToolKind.WEB_SEARCH
                                                                        : toolName.equals(ServerToolName.WEB_FETCH) ? ServerToolKind.WEB_FETCH
                                                                        : toolName.equals(ServerToolName.CODE_EXECUTION) ? ServerToolKind.CODE_EXECUTION
                                                                        : toolName.equals(ServerToolName.BASH_CODE_EXECUTION) ? ServerToolKind.BASH_CODE_EXECUTION
                                                                        : toolName.equals(ServerToolName.TEXT_EDITOR_CODE_EXECUTION)
                                                                        ? ServerToolKind.TEXT_EDITOR_CODE_EXECUTION
                                                                        : toolName.equals(ServerToolName.TOOL_SEARCH_TOOL_REGEX)
                                                                        ? ServerToolKind.TOOL_SEARCH_TOOL_REGEX
                                                                        : toolName.equals(ServerToolName.TOOL_SEARCH_TOOL_BM25)
                                                                        ? ServerToolKind.TOOL_SEARCH_TOOL_BM25 : ServerToolKind._UNKNOWN)
                                                                        != ServerToolKind._UNKNOWN ? 1 : 0);
                                                                int withType = ValidityScores.addType("server_tool_use", serverToolUse.type, withName);
                                                                CacheControlEphemeral cacheControl = (CacheControlEphemeral) serverToolUse.cacheControl.known().orElse(null);
                                                                // For server tool use, partial stops after cache
                                                                // control and the caller score becomes extra. The
                                                                // two are added once, after the whole variant chain.
                                                                partial = withType + (cacheControl != null ? cacheControl.validCount() : 0);
                                                                ServerToolUseParam.Caller caller = (ServerToolUseParam.Caller) serverToolUse.caller.known().orElse(null);
                                                                if (caller != null) {
                                                                    DirectCaller direct = caller.direct;
                                                                    if (direct != null) {
                                                                        extra = direct.validCount();
                                                                    } else {
                                                                        CodeExecutionCaller codeExecution = caller.codeExecution;
                                                                        if (codeExecution != null) {
                                                                            extra = codeExecution.validCount();
                                                                        } else {
                                                                            LegacyCodeExecutionCaller legacy = caller.legacyCodeExecution;
                                                                            if (legacy != null) {
                                                                                extra = legacy.validCount();
                                                                            } else {
                                                                                extra = 0;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    extra = 0;
                                                                }
                                                            } else {
                                                                WebSearchResultParam webSearch = block.webSearchResult;
                                                                if (webSearch != null) {
                                                                    // Web search results score content, tool-use id and
                                                                    // type, then add cache control into partial, with
                                                                    // the caller score as extra. It is the
                                                                    // server-tool-use layout without input and name.
                                                                    WebSearchResultData data = (WebSearchResultData) webSearch.content.known().orElse(null);
                                                                    int withContent = data != null ? data.validCount() : 0;
                                                                    int withId = ValidityScores.addKnown(webSearch.toolUseId, withContent);
                                                                    int withType = ValidityScores.addType("web_search_tool_result", webSearch.type, withId);
                                                                    CacheControlEphemeral cacheControl = (CacheControlEphemeral) webSearch.cacheControl.known().orElse(null);
                                                                    partial = withType + (cacheControl != null ? cacheControl.validCount() : 0);
                                                                    WebSearchResultParam.Caller caller = (WebSearchResultParam.Caller) webSearch.caller.known().orElse(null);
                                                                    if (caller != null) {
                                                                        DirectCaller direct = caller.direct;
                                                                        if (direct != null) {
                                                                            extra = direct.validCount();
                                                                        } else {
                                                                            CodeExecutionCaller codeExecution = caller.codeExecution;
                                                                            if (codeExecution != null) {
                                                                                extra = codeExecution.validCount();
                                                                            } else {
                                                                                LegacyCodeExecutionCaller legacy = caller.legacyCodeExecution;
                                                                                if (legacy != null) {
                                                                                    extra = legacy.validCount();
                                                                                } else {
                                                                                    extra = 0;
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        extra = 0;
                                                                    }
                                                                } else {
                                                                    WebFetchResultParam webFetch = block.webFetchResult;
                                                                    if (webFetch != null) {
                                                                        // Web fetch results follow the web search layout
                                                                        // exactly, differing only in the content type and
                                                                        // the expected type string.
                                                                        WebFetchResultParam.Content data = (WebFetchResultParam.Content) webFetch.content.known().orElse(null);
                                                                        int withContent = data != null ? data.validCount() : 0;
                                                                        int withId = ValidityScores.addKnown(webFetch.toolUseId, withContent);
                                                                        int withType = ValidityScores.addType("web_fetch_tool_result", webFetch.type,
                                                                                withId);
                                                                        CacheControlEphemeral cacheControl = (CacheControlEphemeral) webFetch.cacheControl.known().orElse(null);
                                                                        partial = withType + (cacheControl != null ? cacheControl.validCount() : 0);
                                                                        WebFetchResultParam.Caller caller = (WebFetchResultParam.Caller) webFetch.caller.known().orElse(null);
                                                                        if (caller != null) {
                                                                            DirectCaller direct = caller.direct;
                                                                            if (direct != null) {
                                                                                extra = direct.validCount();
                                                                            } else {
                                                                                CodeExecutionCaller codeExecution = caller.codeExecution;
                                                                                if (codeExecution != null) {
                                                                                    extra = codeExecution.validCount();
                                                                                } else {
                                                                                    LegacyCodeExecutionCaller legacy = caller.legacyCodeExecution;
                                                                                    if (legacy != null) {
                                                                                        extra = legacy.validCount();
                                                                                    } else {
                                                                                        extra = 0;
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            extra = 0;
                                                                        }
                                                                    } else {
                                                                        CodeExecutionResultParam codeExecution = block.codeExecutionResult;
                                                                        if (codeExecution != null) {
                                                                            // Code execution results have no caller, so partial
                                                                            // ends at the type step and the cache-control score
                                                                            // becomes extra. The bash, text-editor and
                                                                            // tool-search branches below share this layout.
                                                                            CodeExecutionResultData data = (CodeExecutionResultData) codeExecution.content.known().orElse(null);
                                                                            int withContent = data != null ? data.validCount() : 0;
                                                                            int withId = ValidityScores.addKnown(codeExecution.toolUseId, withContent);
                                                                            partial = ValidityScores.addType("code_execution_tool_result", codeExecution.type, withId);
                                                                            CacheControlEphemeral cacheControl = (CacheControlEphemeral) codeExecution.cacheControl.known().orElse(null);
                                                                            if (cacheControl != null) {
                                                                                extra = cacheControl.validCount();
                                                                            } else {
                                                                                extra = 0;
                                                                            }
                                                                        } else {
                                                                            // Bash results differ from code execution only in
                                                                            // the content type and the type string. A missing
                                                                            // content or cache control each contributes 0.
                                                                            BashExecutionResultParam bash = block.bashExecutionResult;
                                                                            if (bash != null) {
                                                                                BashExecutionResultParam.Content data = (BashExecutionResultParam.Content) bash.content.known().orElse(null);
                                                                                int withContent = data != null ? data.validCount() : 0;
                                                                                int withId = ValidityScores.addKnown(bash.toolUseId, withContent);
                                                                                partial = ValidityScores.addType("bash_code_execution_tool_result",
                                                                                        bash.type, withId);
                                                                                CacheControlEphemeral cacheControl = (CacheControlEphemeral) bash.cacheControl.known().orElse(null);
                                                                                if (cacheControl != null) {
                                                                                    extra = cacheControl.validCount();
                                                                                } else {
                                                                                    extra = 0;
                                                                                }
                                                                            } else {
                                                                                TextEditorExecutionResultParam textEditor = block.textEditorExecutionResult;
                                                                                if (textEditor != null) {
                                                                                    TextEditorExecutionResultParam.Content data = (TextEditorExecutionResultParam.Content) textEditor.content.known().orElse(null);
                                                                                    int withContent = data != null ? data.validCount() : 0;
                                                                                    int withId = ValidityScores.addKnown(textEditor.toolUseId, withContent);
                                                                                    partial = ValidityScores.addType("text_editor_code_execution_tool_result",
                                                                                            textEditor.type, withId);
                                                                                    CacheControlEphemeral cacheControl = (CacheControlEphemeral) textEditor.cacheControl.known().orElse(null);
                                                                                    if (cacheControl != null) {
                                                                                        extra = cacheControl.validCount();
                                                                                    } else {
                                                                                        extra = 0;
                                                                                    }
                                                                                } else {
                                                                                    ToolSearchResultParam toolSearch = block.toolSearchResult;
                                                                                    // When no tool-search result is present, container
                                                                                    // upload is the last variant tried. If it is also
                                                                                    // absent, the block matches nothing and scores 0
                                                                                    // rather than raising an error.
                                                                                    if (toolSearch == null) {
                                                                                        ContainerUploadParam upload = block.containerUpload;
                                                                                        if (upload != null) {
                                                                                            int present = upload.fileId.known().isPresent() ? 1 : 0;
                                                                                            int withType = ValidityScores.addType("container_upload", upload.type, present);
                                                                                            CacheControlEphemeral cacheControl = (CacheControlEphemeral) upload.cacheControl.known().orElse(null);
                                                                                            // The container upload score is the known-file-id
                                                                                            // value passed through the type helper, plus the
                                                                                            // cache-control count. It is written straight to
                                                                                            // blockScore because this path skips the
                                                                                            // partial/extra sum.
                                                                                            blockScore = (cacheControl != null ? cacheControl.validCount() : 0) + withType;
                                                                                            break score;
                                                                                        }
                                                                                        blockScore = 0;
                                                                                        break score;
                                                                                    }
                                                                                    ToolSearchResultParam.Content data = (ToolSearchResultParam.Content) toolSearch.content.known().orElse(null);
                                                                                    int withContent = data != null ? data.validCount() : 0;
                                                                                    int withId = ValidityScores.addKnown(toolSearch.toolUseId, withContent);
                                                                                    partial = ValidityScores.addType("tool_search_tool_result", toolSearch.type, withId);
                                                                                    CacheControlEphemeral cacheControl = (CacheControlEphemeral) toolSearch.cacheControl.known().orElse(null);
                                                                                    if (cacheControl != null) {
                                                                                        extra = cacheControl.validCount();
                                                                                    } else {
                                                                                        extra = 0;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached only by the server-side variants, and
                                                            // every path into it assigns both partial and extra,
                                                            // as Java's definite-assignment rules require.
                                                            blockScore = partial + extra;
                                                        } else {
                                                            // A tool result scores, in this order, its tool-use
                                                            // id, type, cache control, content, error flag and
                                                            // options. Each step takes the previous total, so
                                                            // the final value combines every part's
                                                            // contribution.
                                                            int present = toolResult.toolUseId.known().isPresent() ? 1 : 0;
                                                            int withType = ValidityScores.addType("tool_result", toolResult.type, present);
                                                            CacheControlEphemeral cacheControl = (CacheControlEphemeral) toolResult.cacheControl.known().orElse(null);
                                                            int withCache = withType + (cacheControl != null ? cacheControl.validCount() : 0);
                                                            ToolResultParam.Content resultContent = (ToolResultParam.Content) toolResult.content.known().orElse(null);
                                                            int withContent = withCache + (resultContent != null ? resultContent.validCount() : 0);
                                                            int withError = ValidityScores.addKnown(toolResult.isError, withContent);
                                                            blockScore = ValidityScores.addKnown(toolResult.options, withError);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Block scores accumulate into count with no upper bound; the total is
                        // returned boxed after the switch.
                        count += blockScore;
                    }
                    break;
                }
                // No text and no block list: the summary counts as 0.
                count = 0;
                break;
            }
            case 9: {
                ImmutableSortedList attrs;
                if (object instanceof ApiMessage) {
                    TelemetryAttributesBuilder builder = TelemetryAttributes.builder();
                    // Each attribute is written through AttributeSetter with its value, or with
                    // null when the value is unavailable. The second argument to AttributeSpec.of
                    // is passed as given: 1 for the id, model, service tier and stop reason, and 3
                    // for the token counts.
                    AttributeSpec responseId = AttributeSpec.of("gen_ai.response.id", 1);
                    ApiMessage msg = (ApiMessage) object;
                    AttributeSetter.put(builder, responseId, msg.getId());
                    AttributeSpec responseModel = AttributeSpec.of("gen_ai.response.model", 1);
                    ModelName model = (ModelName) msg.getModel().known().orElse(null);
                    AttributeSetter.put(builder, responseModel, model != null ? model.getValue() : null);
                    AttributeSpec cacheWrite = AttributeSpec.of("gen_ai.usage.cache_write.input_tokens", 3);
                    // Usage is fetched afresh for each attribute, and each fetch unwraps the known
                    // value or null. A message without usage therefore yields null for every
                    // usage-based attribute.
                    TokenUsage writeUsage = (TokenUsage) msg.getUsage().known().orElse(null);
                    AttributeSetter.put(builder, cacheWrite, writeUsage != null ? writeUsage.getCacheCreationInputTokens() : null);
                    AttributeSpec cacheRead = AttributeSpec.of("gen_ai.usage.cache_read.input_tokens", 3);
                    TokenUsage readUsage = (TokenUsage) msg.getUsage().known().orElse(null);
                    AttributeSetter.put(builder, cacheRead, readUsage != null ? readUsage.getCacheReadInputTokens() : null);
                    AttributeSpec ephemeral5m = AttributeSpec.of("anthropic.usage.cache_creation.ephemeral_5m_input_tokens", 3);
                    TokenUsage usage5m = (TokenUsage) msg.getUsage().known().orElse(null);
                    JsonSlot<CacheCreation> creationSlot5m;
                    CacheCreation creation5m;
                    JsonSlot<Long> tokens5m;
                    // The cache-creation counts need three links: known usage, a non-null
                    // cache-creation slot, and a known cache creation. The assignments inside the
                    // condition run only while the earlier links succeed, and any missing link
                    // leaves the value null.
                    if (usage5m != null && (creationSlot5m = usage5m.getCacheCreation()) != null
                            && (creation5m = (CacheCreation) creationSlot5m.known().orElse(null)) != null) {
                        tokens5m = creation5m.getEphemeral5mInputTokens();
                    } else {
                        tokens5m = null;
                    }
                    AttributeSetter.put(builder, ephemeral5m, tokens5m);
                    AttributeSpec ephemeral1h = AttributeSpec.of("anthropic.usage.cache_creation.ephemeral_1h_input_tokens", 3);
                    TokenUsage usage1h = (TokenUsage) msg.getUsage().known().orElse(null);
                    JsonSlot<CacheCreation> creationSlot1h;
                    CacheCreation creation1h;
                    JsonSlot<Long> tokens1h;
                    if (usage1h != null && (creationSlot1h = usage1h.getCacheCreation()) != null
                            && (creation1h = (CacheCreation) creationSlot1h.known().orElse(null)) != null) {
                        tokens1h = creation1h.getEphemeral1hInputTokens();
                    } else {
                        tokens1h = null;
                    }
                    AttributeSetter.put(builder, ephemeral1h, tokens1h);
                    AttributeSpec serviceTierKey = AttributeSpec.of("anthropic.response.service_tier", 1);
                    TokenUsage tierUsage = (TokenUsage) msg.getUsage().known().orElse(null);
                    JsonSlot<ServiceTier> tierSlot;
                    ServiceTier tier;
                    JsonSlot<String> tierValue;
                    // The service tier follows the same three-link chain, reading the tier from
                    // the known service tier object.
                    if (tierUsage != null && (tierSlot = tierUsage.getServiceTier()) != null
                            && (tier = (ServiceTier) tierSlot.known().orElse(null)) != null) {
                        tierValue = tier.getTier();
                    } else {
                        tierValue = null;
                    }
                    AttributeSetter.put(builder, serviceTierKey, tierValue);
                    AttributeSpec outputTokens = AttributeSpec.of("gen_ai.usage.output_tokens", 3);
                    TokenUsage outputUsage = (TokenUsage) msg.getUsage().known().orElse(null);
                    AttributeSetter.put(builder, outputTokens, outputUsage != null ? outputUsage.getOutputTokens() : null);
                    AttributeSpec reasoningTokens = AttributeSpec.of("gen_ai.usage.reasoning.output_tokens", 3);
                    TokenUsage reasoningUsage = (TokenUsage) msg.getUsage().known().orElse(null);
                    JsonSlot<OutputTokensDetails> detailsSlot;
                    OutputTokensDetails details;
                    JsonSlot<Long> thinkingTokens;
                    // The reasoning output count is the thinking-token slot inside the
                    // output-token details, reached through the same null-safe chain.
                    if (reasoningUsage != null && (detailsSlot = reasoningUsage.getOutputTokensDetails()) != null
                            && (details = (OutputTokensDetails) detailsSlot.known().orElse(null)) != null) {
                        thinkingTokens = details.getThinkingTokens();
                    } else {
                        thinkingTokens = null;
                    }
                    AttributeSetter.put(builder, reasoningTokens, thinkingTokens);
                    AttributeSpec stopReasonKey = AttributeSpec.of("anthropic.message.stop_reason", 1);
                    // The stop reason slot's known value is cast to SpanCloser, and its getValue()
                    // supplies the attribute; an unknown stop reason writes null.
                    SpanCloser stopReason = (SpanCloser) msg.getStopReason().known().orElse(null);
                    AttributeSetter.put(builder, stopReasonKey, stopReason != null ? stopReason.getValue() : null);
                    // Built only after every put, so the returned list holds all attributes set
                    // above.
                    attrs = builder.build();
                } else {
                    // Any argument that is not an ApiMessage gets the shared empty list. Null
                    // included, because instanceof is false for null.
                    attrs = ImmutableSortedList.EMPTY;
                    attrs.getClass();
                }
                return attrs;
            }
            case 10: {
                // Kind 10 scores message content like kind 8, but its blocks are text-only.
                // Present text counts 1; otherwise each TextParam's validCount is summed; no text
                // and no blocks gives 0. Example: blocks scoring 1 and 2 return 3.
                MessageContent content = (MessageContent) object;
                content.getClass();
                if (content.text == null) {
                    Iterable blocks = content.blocks;
                    if (blocks != null) {
                        count = 0;
                        for (TextParam block : (Iterable<TextParam>) blocks) {
                            count += block.validCount();
                        }
                        break;
                    }
                    count = 0;
                    break;
                }
                count = 1;
                break;
            }
            case 11: {
                // Kind 11 checks that thinking_tokens is present and numeric; the cast to Number
                // throws ClassCastException for any other value. The flag is set only afterwards,
                // so a failed check leaves the details unvalidated and a later call checks again.
                OutputTokensDetails details = (OutputTokensDetails) object;
                details.getClass();
                if (!details.validated) {
                    ((Number) details.thinkingTokens.required("thinking_tokens")).longValue();
                    details.validated = true;
                }
                return Done.VALUE;
            }
            case 12: {
                // Kind 12 validates a ToolUseEntry. Kind 13 wires it to the optional server tool
                // use field of a message delta's usage.
                ToolUseEntry inner = (ToolUseEntry) object;
                inner.getClass();
                inner.validate();
                return Done.VALUE;
            }
            case 13: {
                // Kind 13 validates one stream event. An event already flagged is returned
                // unchanged. Otherwise the variants are tried in fixed order (message start,
                // message delta, message stop, content block start, content block delta, content
                // block stop), and only the first non-null one is checked. A passing check sets
                // flags from the inside out and returns the event; a failing one yields null.
                StreamEvent ts = (StreamEvent) object;
                ts.getClass();
                if (!ts.validated) {
                    // The labelled block is the failure exit. Each break lands after it, where the
                    // event reference is cleared so the method returns null, provided the
                    // reporting call returns rather than throws.
                    invalid: {
                        MessageStart rme = ts.messageStart;
                        if (rme != null) {
                            // Message start checks the nested message only while that message is
                            // unflagged. Each nested object has its own validated flag, so a
                            // message reached through several events is fully checked only the
                            // first time it passes.
                            if (!rme.validated) {
                                ApiMessage msg = (ApiMessage) rme.message.required("message");
                                if (!msg.validated) {
                                    String id = (String) msg.id.required("id");
                                    Optional optionalContainer = msg.container.optional("container");
                                    // Each optional nested field is checked by wiring a new
                                    // handler of this class into a callback and passing it to
                                    // ifPresent. An absent optional field is skipped without
                                    // error.
                                    EventHandler containerHandler = new EventHandler((byte) 4);
                                    Callback cache = new Callback((byte) 18);
                                    cache.handler = containerHandler;
                                    VarHandle.storeStoreFence();
                                    optionalContainer.ifPresent(cache);
                                    // Every block in the required content list is checked through
                                    // the first non-null of its twelve variants. A block with none
                                    // is reported as unknown and aborts the whole event, which
                                    // returns null. A block's flag is set only after its variant's
                                    // validate() returns.
                                    for (ContentBlocks cb : (List<ContentBlocks>) msg.content.required("content")) {
                                        if (!cb.validated) {
                                            if (cb.text != null) {
                                                cb.text.validate();
                                            } else if (cb.thinking != null) {
                                                cb.thinking.validate();
                                            } else if (cb.redactedThinking != null) {
                                                cb.redactedThinking.validate();
                                            } else if (cb.toolUse != null) {
                                                cb.toolUse.validate();
                                            } else if (cb.serverToolUse != null) {
                                                cb.serverToolUse.validate();
                                            } else if (cb.webSearchResult != null) {
                                                cb.webSearchResult.validate();
                                            } else if (cb.webFetchResult != null) {
                                                cb.webFetchResult.validate();
                                            } else if (cb.codeExecutionResult != null) {
                                                cb.codeExecutionResult.validate();
                                            } else if (cb.bashExecutionResult != null) {
                                                cb.bashExecutionResult.validate();
                                            } else if (cb.textEditorExecutionResult != null) {
                                                cb.textEditorExecutionResult.validate();
                                            } else if (cb.toolSearchResult != null) {
                                                cb.toolSearchResult.validate();
                                            } else if (cb.containerUpload != null) {
                                                cb.containerUpload.validate();
                                            } else {
                                                Errors.reportUnknown(cb.raw, "Unknown ContentBlock: ");
                                                break invalid;
                                            }
                                            cb.validated = true;
                                        }
                                    }
                                    // Diagnostics use the kind-5 handler, whose reported flag
                                    // keeps the cache-miss reason from being handled twice.
                                    Optional optionalDiagnostics = msg.diagnostics.optional("diagnostics");
                                    EventHandler diagnosticsHandler = new EventHandler((byte) 5);
                                    Callback diagnosticsCb = new Callback((byte) 19);
                                    diagnosticsCb.handler = diagnosticsHandler;
                                    VarHandle.storeStoreFence();
                                    optionalDiagnostics.ifPresent(diagnosticsCb);
                                    ModelName model = (ModelName) msg.model.required("model");
                                    RawJson role = msg.getRole();
                                    // The role must equal the JSON string assistant. A mismatch
                                    // reports the received value and aborts before stop details,
                                    // type or usage are examined, so the message stays unflagged.
                                    if (!JsonEquality.matches(role, JsonValues.of("assistant"))) {
                                        Errors.reportInvalid(UtilsKt.concat2("'role' is invalid, received ", role), null);
                                        break invalid;
                                    }
                                    Optional optionalStopDetails = msg.stopDetails.optional("stop_details");
                                    EventHandler stopDetailsHandler = new EventHandler((byte) 6);
                                    Callback stopDetailsCb = new Callback((byte) 20);
                                    stopDetailsCb.handler = stopDetailsHandler;
                                    VarHandle.storeStoreFence();
                                    optionalStopDetails.ifPresent(stopDetailsCb);
                                    // The stop reason uses the kind-7 handler. stop_sequence is
                                    // only read as an optional, with nothing below it to check.
                                    Optional optionalStopReason = msg.stopReason.optional("stop_reason");
                                    EventHandler stopReasonHandler = new EventHandler((byte) 7);
                                    Callback stopReasonCb = new Callback((byte) 21);
                                    stopReasonCb.handler = stopReasonHandler;
                                    VarHandle.storeStoreFence();
                                    optionalStopReason.ifPresent(stopReasonCb);
                                    msg.stopSequence.optional("stop_sequence");
                                    RawJson messageType = msg.getType();
                                    // A wrong message type reports the value and returns null at
                                    // once. Since the message flag is still false, the same
                                    // message is checked in full on the next dispatch.
                                    if (!JsonEquality.matches(messageType, JsonValues.of("message"))) {
                                        Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", messageType), null);
                                        return null;
                                    }
                                    TokenUsage usage = (TokenUsage) msg.usage.required("usage");
                                    // Usage fields are checked with UsageHandler and UsageCallback
                                    // pairs instead of this class, each with its own kind byte.
                                    // Input and output token counts are required and must be
                                    // numeric; the rest are optional.
                                    if (!usage.validated) {
                                        Optional optionalCacheCreation = usage.cacheCreation.optional("cache_creation");
                                        UsageHandler cacheCreationHandler = new UsageHandler((byte) 10);
                                        UsageCallback cacheCreationCb = new UsageCallback((byte) 9);
                                        cacheCreationCb.handler = cacheCreationHandler;
                                        VarHandle.storeStoreFence();
                                        optionalCacheCreation.ifPresent(cacheCreationCb);
                                        usage.cacheCreationInputTokens.optional("cache_creation_input_tokens");
                                        usage.cacheReadInputTokens.optional("cache_read_input_tokens");
                                        usage.inferenceGeo.optional("inference_geo");
                                        ((Number) usage.inputTokens.required("input_tokens")).longValue();
                                        ((Number) usage.outputTokens.required("output_tokens")).longValue();
                                        Optional optionalOutputDetails = usage.outputTokensDetails.optional("output_tokens_details");
                                        UsageHandler outputDetailsHandler = new UsageHandler((byte) 11);
                                        UsageCallback outputDetailsCb = new UsageCallback((byte) 10);
                                        outputDetailsCb.handler = outputDetailsHandler;
                                        VarHandle.storeStoreFence();
                                        optionalOutputDetails.ifPresent(outputDetailsCb);
                                        Optional optionalServerToolUse = usage.serverToolUse.optional("server_tool_use");
                                        UsageHandler serverToolUse = new UsageHandler((byte) 12);
                                        UsageCallback serverToolUseCb = new UsageCallback((byte) 11);
                                        serverToolUseCb.handler = serverToolUse;
                                        VarHandle.storeStoreFence();
                                        optionalServerToolUse.ifPresent(serverToolUseCb);
                                        Optional optionalServiceTier = usage.serviceTier.optional("service_tier");
                                        UsageHandler serviceTier = new UsageHandler((byte) 13);
                                        UsageCallback serviceTierCb = new UsageCallback((byte) 12);
                                        serviceTierCb.handler = serviceTier;
                                        VarHandle.storeStoreFence();
                                        optionalServiceTier.ifPresent(serviceTierCb);
                                        Optional optionalSpeed = usage.speed.optional("speed");
                                        UsageHandler speed = new UsageHandler((byte) 14);
                                        UsageCallback speedCb = new UsageCallback((byte) 8);
                                        speedCb.handler = speed;
                                        VarHandle.storeStoreFence();
                                        optionalSpeed.ifPresent(speedCb);
                                        // The usage flag is set only after every usage check, and
                                        // the message flag only after usage, so a set flag always
                                        // covers a fully checked subtree.
                                        usage.validated = true;
                                    }
                                    msg.validated = true;
                                }
                                // The outer message_start type is checked after the nested
                                // message. A mismatch returns null even though the message may
                                // already be flagged, so later dispatches skip the message and
                                // recheck only this type.
                                RawJson startType = rme.getType();
                                if (!JsonEquality.matches(startType, JsonValues.of("message_start"))) {
                                    Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", startType), null);
                                    return null;
                                }
                                rme.validated = true;
                            }
                            ts.validated = true;
                            return ts;
                        }
                        MessageDelta rmde = ts.messageDelta;
                        if (rmde != null) {
                            // An already flagged message delta short-circuits: the event is marked
                            // and returned.
                            if (rmde.validated) {
                                ts.validated = true;
                                return ts;
                            }
                            MessageDelta.Delta delta = (MessageDelta.Delta) rmde.delta.required("delta");
                            if (!delta.validated) {
                                // Delta fields use DeltaHandler, DeltaCallback and
                                // StopReasonHandler with their own kind bytes. All four delta
                                // fields are optional, so a delta with none of them still passes
                                // and is flagged.
                                Optional optionalContainer = delta.container.optional("container");
                                DeltaHandler containerHandler = new DeltaHandler((byte) 28);
                                Callback containerCb = new Callback((byte) 29);
                                containerCb.handler = containerHandler;
                                VarHandle.storeStoreFence();
                                optionalContainer.ifPresent(containerCb);
                                Optional optionalStopDetails = delta.stopDetails.optional("stop_details");
                                DeltaHandler detailsHandler = new DeltaHandler((byte) 29);
                                DeltaCallback detailsCb = new DeltaCallback((byte) 0);
                                detailsCb.handler = detailsHandler;
                                VarHandle.storeStoreFence();
                                optionalStopDetails.ifPresent(detailsCb);
                                Optional optionalStopReason = delta.stopReason.optional("stop_reason");
                                StopReasonHandler stopReasonHandler = new StopReasonHandler((byte) 0);
                                DeltaCallback stopReasonCb = new DeltaCallback((byte) 1);
                                stopReasonCb.handler = stopReasonHandler;
                                VarHandle.storeStoreFence();
                                optionalStopReason.ifPresent(stopReasonCb);
                                delta.stopSequence.optional("stop_sequence");
                                delta.validated = true;
                            }
                            RawJson deltaType = rmde.getType();
                            // Usage is examined only when the type is message_delta. Usage and
                            // output_tokens are required, input tokens and the cache counts are
                            // optional, and the two optional detail fields reuse kinds 11 and 12
                            // of this class.
                            if (JsonEquality.matches(deltaType, JsonValues.of("message_delta"))) {
                                UsageDelta usage = (UsageDelta) rmde.usage.required("usage");
                                if (!usage.validated) {
                                    usage.cacheCreationInputTokens.optional("cache_creation_input_tokens");
                                    usage.cacheReadInputTokens.optional("cache_read_input_tokens");
                                    usage.inputTokens.optional("input_tokens");
                                    ((Number) usage.outputTokens.required("output_tokens")).longValue();
                                    Optional optionalOutputDetails = usage.outputTokensDetails.optional("output_tokens_details");
                                    EventHandler outputHandler = new EventHandler((byte) 11);
                                    Callback outputCb = new Callback((byte) 27);
                                    outputCb.handler = outputHandler;
                                    VarHandle.storeStoreFence();
                                    optionalOutputDetails.ifPresent(outputCb);
                                    Optional optionalServerToolUse = usage.serverToolUse.optional("server_tool_use");
                                    EventHandler serverHandler = new EventHandler((byte) 12);
                                    Callback serverCb = new Callback((byte) 28);
                                    serverCb.handler = serverHandler;
                                    VarHandle.storeStoreFence();
                                    optionalServerToolUse.ifPresent(serverCb);
                                    usage.validated = true;
                                }
                                rmde.validated = true;
                                ts.validated = true;
                                return ts;
                            }
                            // A wrong delta type is reported after the delta itself was flagged,
                            // so a retry goes straight to the type check.
                            Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", deltaType), null);
                            break invalid;
                        }
                        MessageStop mse = ts.messageStop;
                        if (mse != null) {
                            // Message stop has no fields besides its type, so validation is just
                            // the message_stop type check.
                            if (mse.validated) {
                                ts.validated = true;
                                return ts;
                            }
                            RawJson stopType = mse.getType();
                            if (JsonEquality.matches(stopType, JsonValues.of("message_stop"))) {
                                mse.validated = true;
                                ts.validated = true;
                                return ts;
                            }
                            Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", stopType), null);
                            break invalid;
                        }
                        ContentBlockStart csse = ts.contentBlockStart;
                        if (csse != null) {
                            if (csse.validated) {
                                ts.validated = true;
                                return ts;
                            }
                            // A content block start checks its one required block with the same
                            // twelve-way variant chain as message content. It then requires a
                            // numeric index and the content_block_start type, in that order.
                            ContentBlocks contentBlock = (ContentBlocks) csse.contentBlock.required("content_block");
                            if (!contentBlock.validated) {
                                if (contentBlock.text != null) {
                                    contentBlock.text.validate();
                                } else if (contentBlock.thinking != null) {
                                    contentBlock.thinking.validate();
                                } else if (contentBlock.redactedThinking != null) {
                                    contentBlock.redactedThinking.validate();
                                } else if (contentBlock.toolUse != null) {
                                    contentBlock.toolUse.validate();
                                } else if (contentBlock.serverToolUse != null) {
                                    contentBlock.serverToolUse.validate();
                                } else if (contentBlock.webSearchResult != null) {
                                    contentBlock.webSearchResult.validate();
                                } else if (contentBlock.webFetchResult != null) {
                                    contentBlock.webFetchResult.validate();
                                } else if (contentBlock.codeExecutionResult != null) {
                                    contentBlock.codeExecutionResult.validate();
                                } else if (contentBlock.bashExecutionResult != null) {
                                    contentBlock.bashExecutionResult.validate();
                                } else if (contentBlock.textEditorExecutionResult != null) {
                                    contentBlock.textEditorExecutionResult.validate();
                                } else if (contentBlock.toolSearchResult != null) {
                                    contentBlock.toolSearchResult.validate();
                                } else if (contentBlock.containerUpload != null) {
                                    contentBlock.containerUpload.validate();
                                } else {
                                    Errors.reportUnknown(contentBlock.raw, "Unknown ContentBlock: ");
                                    break invalid;
                                }
                                contentBlock.validated = true;
                            }
                            ((Number) csse.index.required("index")).longValue();
                            RawJson blockStartType = csse.getType();
                            if (JsonEquality.matches(blockStartType, JsonValues.of("content_block_start"))) {
                                csse.validated = true;
                                ts.validated = true;
                                return ts;
                            }
                            Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", blockStartType), null);
                            break invalid;
                        }
                        ContentBlockDelta rcbde = ts.contentBlockDelta;
                        if (rcbde != null) {
                            if (!rcbde.validated) {
                                // A block delta is one of five forms (text, input JSON, citations,
                                // thinking, signature), tried in that order. Each form requires
                                // its payload field and an exact type string, and a delta matching
                                // none of the five is reported as unknown.
                                BlockDelta delta = (BlockDelta) rcbde.delta.required("delta");
                                if (!delta.validated) {
                                    TextDelta textDelta = delta.text;
                                    if (textDelta != null) {
                                        if (!textDelta.validated) {
                                            String text = (String) textDelta.text.required("text");
                                            RawJson textType = textDelta.getType();
                                            // Each form compares its type field with the JSON
                                            // string expected for that form through
                                            // JsonEquality.matches. A mismatch reports the
                                            // received value and aborts the event.
                                            if (!JsonEquality.matches(textType, JsonValues.of("text_delta"))) {
                                                Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", textType), null);
                                                break invalid;
                                            }
                                            textDelta.validated = true;
                                        }
                                    } else {
                                        InputJsonDelta inputJsonDelta = delta.inputJson;
                                        if (inputJsonDelta != null) {
                                            if (!inputJsonDelta.validated) {
                                                String partialJson = (String) inputJsonDelta.partialJson.required("partial_json");
                                                RawJson jsonType = inputJsonDelta.getType();
                                                if (!JsonEquality.matches(jsonType, JsonValues.of("input_json_delta"))) {
                                                    Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", jsonType), null);
                                                    break invalid;
                                                }
                                                inputJsonDelta.validated = true;
                                            }
                                        } else {
                                            CitationDelta citationsDelta = delta.citations;
                                            if (citationsDelta != null) {
                                                if (!citationsDelta.validated) {
                                                    // The citation inside a citations delta is itself a
                                                    // five-way union of location kinds. An unmatched
                                                    // citation aborts the event before the
                                                    // citations_delta type is checked.
                                                    CitationDelta.Citation citation = (CitationDelta.Citation) citationsDelta.citation.required(
                                                            "citation"
                                                    );
                                                    if (!citation.validated) {
                                                        if (citation.charLocation != null) {
                                                            citation.charLocation.validate();
                                                        } else if (citation.pageLocation != null) {
                                                            citation.pageLocation.validate();
                                                        } else if (citation.blockLocation != null) {
                                                            citation.blockLocation.validate();
                                                        } else if (citation.webSearchLocation != null) {
                                                            citation.webSearchLocation.validate();
                                                        } else if (citation.searchResultLocation != null) {
                                                            citation.searchResultLocation.validate();
                                                        } else {
                                                            Errors.reportUnknown(citation.raw, "Unknown Citation: ");
                                                            break invalid;
                                                        }
                                                        citation.validated = true;
                                                    }
                                                    RawJson citationsType = citationsDelta.getType();
                                                    if (!JsonEquality.matches(citationsType, JsonValues.of("citations_delta"))) {
                                                        Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", citationsType), null);
                                                        break invalid;
                                                    }
                                                    citationsDelta.validated = true;
                                                }
                                            } else {
                                                ThinkingDelta thinking = delta.thinking;
                                                if (thinking != null) {
                                                    if (!thinking.validated) {
                                                        String thinkingText = (String) thinking.thinking.required("thinking");
                                                        RawJson thinkingType = thinking.getType();
                                                        if (!JsonEquality.matches(thinkingType, JsonValues.of("thinking_delta"))) {
                                                            Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", thinkingType), null);
                                                            break invalid;
                                                        }
                                                        thinking.validated = true;
                                                    }
                                                } else {
                                                    SignatureDelta signature = delta.signature;
                                                    if (signature == null) {
                                                        Errors.reportUnknown(delta.raw, "Unknown RawContentBlockDelta: ");
                                                        break invalid;
                                                    }
                                                    if (!signature.validated) {
                                                        String sig = (String) signature.signature.required("signature");
                                                        RawJson signatureType = signature.getType();
                                                        if (!JsonEquality.matches(signatureType, JsonValues.of("signature_delta"))) {
                                                            Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", signatureType), null);
                                                            break invalid;
                                                        }
                                                        signature.validated = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The delta is flagged only after its single form passed, so a
                                    // failure in any form leaves the delta to be checked again.
                                    delta.validated = true;
                                }
                                ((Number) rcbde.index.required("index")).longValue();
                                RawJson blockDeltaType = rcbde.getType();
                                // This type mismatch returns null directly. The delta stays
                                // flagged, so a retry of the same event rechecks only the index
                                // and this type.
                                if (!JsonEquality.matches(blockDeltaType, JsonValues.of("content_block_delta"))) {
                                    Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", blockDeltaType), null);
                                    return null;
                                }
                                rcbde.validated = true;
                            }
                            ts.validated = true;
                            return ts;
                        }
                        ContentBlockStop rcbse = ts.contentBlockStop;
                        if (rcbse != null) {
                            // Content block stop requires a numeric index and the
                            // content_block_stop type; an already flagged stop returns at once.
                            if (rcbse.validated) {
                                ts.validated = true;
                                return ts;
                            }
                            ((Number) rcbse.index.required("index")).longValue();
                            RawJson blockStopType = rcbse.getType();
                            if (JsonEquality.matches(blockStopType, JsonValues.of("content_block_stop"))) {
                                rcbse.validated = true;
                                ts.validated = true;
                                return ts;
                            }
                            Errors.reportInvalid(UtilsKt.concat2("'type' is invalid, received ", blockStopType), null);
                            break invalid;
                        }
                        // Reached only when none of the six variants is set; the event's raw JSON
                        // is reported as unknown.
                        Errors.reportUnknown(ts.raw, "Unknown RawMessageStreamEvent: ");
                    }
                    // Every abort path lands here, so a failed validation returns null and the
                    // event's flag stays false.
                    ts = null;
                }
                // Also returns the event unchanged when it was already flagged on entry.
                return ts;
            }
            case 14: {
                Marker marker = (Marker) object;
                // Kind 14 answers true for any argument that passes the Marker cast, without
                // inspecting it.
                return Boolean.TRUE;
            }
            case 15: {
                // Kind 15 passes the session to SessionUtils.attach and reports completion.
                SessionUtils.attach((Session) object);
                return Done.VALUE;
            }
            case 16: {
                Session mgr = (Session) object;
                // Kind 16 stores Done.VALUE under SessionAttrs.KEY on the given session.
                mgr.setAttribute(SessionAttrs.KEY, Done.VALUE);
                return Done.VALUE;
            }
            case 17: {
                Interval range = (Interval) object;
                // Kind 17 formats a range in half-open interval notation: start 2 and end 5 give
                // "[2, 5)".
                return UtilsKt.concat5("[", range.start, ", ", range.end, ")");
            }
            case 18: {
                // Kind 18 unwraps a ValueHolder; a null argument throws NullPointerException at
                // the field access.
                return ((ValueHolder) object).value;
            }
            case 19: {
                // Kind 19 formats one map entry as an indented "key = value" line, and the key
                // must be a TextValue or the cast throws. Example: key text "size" with value 42
                // gives "  size = 42"; a null value prints as "null" through String.valueOf.
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                Object value = entry.getValue();
                String text;
                if (value instanceof byte[]) {
                    // Renders the bytes as "[1, 2, 3]".
                    byte[] bytes = (byte[]) value;
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    int index = 0;
                    for (byte b : bytes) {
                        // The pre-incremented index puts a separator before every byte except the
                        // first. An empty array gives "[]", and bytes print as signed decimals:
                        // {1, -1} gives "[1, -1]".
                        if (++index > 1) {
                            builder.append(", ");
                        }
                        builder.append(String.valueOf(b));
                    }
                    builder.append("]");
                    text = builder.toString();
                } else {
                    text = String.valueOf(entry.getValue());
                }
                return UtilsKt.concat4("  ", ((TextValue) entry.getKey()).text, " = ", text);
            }
            case 20: {
                Element st = (Element) object;
                // Kinds 20 and 21 both wrap the element's computed key. Kind 20 null-checks the
                // element first and returns an ElementWrapper; kind 21 passes it straight to
                // computeKey and returns an ElementHolder.
                st.getClass();
                return new ElementWrapper(ModifierUtils.computeKey(st));
            }
            case 21: {
                Element st = (Element) object;
                return new ElementHolder(ModifierUtils.computeKey(st));
            }
            case 22: {
                Context context = (Context) object;
                context.getClass();
                // Kind 22 unwraps one level of ContextWrapper through getBaseContext. A context
                // that is not a wrapper yields null, not itself.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 23: {
                ActiveNode node = (ActiveNode) object;
                node.getClass();
                // Kind 23 returns the key of the node's context after the null check.
                return node.context.key;
            }
            case 24: {
                LayoutElement le = (LayoutElement) object;
                le.getClass();
                // Kind 24 sets the element's done flag; calling it again leaves the flag true.
                le.done = true;
                return Done.VALUE;
            }
            case 25: {
                ActiveNode node = (ActiveNode) object;
                node.getClass();
                RootNode root = node.root;
                // Kinds 25 and 26 return the node's root only when the root's query kind equals
                // the node's context key under ==. A missing root or a different kind yields null.
                if (root != null && root.query.kind == node.context.key) {
                    return root;
                }
                return null;
            }
            case 26: {
                ActiveNode node = (ActiveNode) object;
                node.getClass();
                RootNode root = node.root;
                if (root != null && root.query.kind == node.context.key) {
                    return root;
                }
                return null;
            }
            case 27: {
                ActiveNode node = (ActiveNode) object;
                node.getClass();
                // Kind 27 returns the root as it is, which may be null.
                return node.root;
            }
            case 28: {
                ActiveNode node = (ActiveNode) object;
                node.getClass();
                // Kind 28 acts only on RootNode instances, resolving their query with the query's
                // own kind; any other node yields null.
                if (node instanceof RootNode) {
                    NodeQuery query = ((RootNode) node).query;
                    return query.resolve(query.kind);
                }
                return null;
            }
            default: {
                // Any other kind expects an OwnerRef whose referent is a NodeOwner, and whose
                // node's owner is an ActiveNode that is also a ParentNode. Each cast throws
                // ClassCastException otherwise, and the branch returns null.
                ActiveNode m = (ActiveNode) ((NodeOwner) ((OwnerRef) object).get()).getNode().owner;
                m.getClass();
                ParentNode parent = (ParentNode) m;
                // The children collected from the parent are walked in order and each is cast to
                // ActiveNode, so a child of another type throws partway through.
                for (Iterator iterator = CompositionLocals.collectChildren(parent).iterator(); iterator.hasNext();) {
                    ActiveNode child = (ActiveNode) iterator.next();
                }
                return null;
            }
        }
        // Boxes the score from kind 8 or 10 as an Integer.
        return count;
    }
}
