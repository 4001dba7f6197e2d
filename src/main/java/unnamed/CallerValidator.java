/*
 * Validates or reduces one value according to a kind byte fixed at construction. validate casts
 * its argument to the type that kind expects, so a value of the wrong type throws
 * ClassCastException. Kinds 0, 3 and 7 validate a UserLocation; 2, 5 and 9 validate a
 * CacheControlEphemeral; 1 and 4 check a list of AllowedCaller values; 6 checks one
 * ResponseInclusionFlag; and 10 checks a caller union. These kinds return Unit on success and null
 * after reporting an unknown value. Kind 8 computes an int hash of web search content, kinds 11
 * and 12 project a ResultBlock, and any other kind returns its argument.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import java.util.List;

public final class CallerValidator implements Invokable {
    public final byte kind;

    public CallerValidator(byte p1) {
        this.kind = p1;
    }

    @Override
    public final Object validate(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                UserLocation infoParam = (UserLocation) obj;
                infoParam.validate();
                return unit;
            case 1:
                List entries = (List) obj;
                Iterator iterator = entries.iterator();
                AllowedCaller caller;
                while (iterator.hasNext()) {
                    caller = (AllowedCaller) iterator.next();
                    // The checked flag marks a value that has already passed, so later calls skip
                    // its comparison chain. Only FIRST through FOURTH pass.
                    if (!caller.checked) {
                        // Known values pass; any other value is reported as unknown.
                        if (caller.equals(AllowedCaller.FIRST)) {
                        } else if (caller.equals(AllowedCaller.SECOND)) {
                        } else if (caller.equals(AllowedCaller.THIRD)) {
                        } else if (caller.equals(AllowedCaller.FOURTH)) {
                        } else {
                            // An unknown value is reported and null is returned at once, so
                            // entries after it in the list are not examined and the unknown value
                            // stays unchecked.
                            Errors.reportUnknown(caller.name, "Unknown AllowedCaller: ");
                            return null;
                        }
                        // This is set only after a match, so a failing value is tested again on
                        // every call.
                        caller.checked = true;
                    }
                }
                return unit;
            case 2:
                ((CacheControlEphemeral) obj).validate();
                return unit;
            case 3:
                ((UserLocation) obj).validate();
                return unit;
            case 4:
                // This is the same walk as kind 1: each unchecked AllowedCaller must be one of the
                // four known values, and the first unknown one ends the loop with a report and a
                // null result.
                List entries2 = (List) obj;
                Iterator iterator2 = entries2.iterator();
                AllowedCaller caller2;
                while (iterator2.hasNext()) {
                    caller2 = (AllowedCaller) iterator2.next();
                    if (!caller2.checked) {
                        // Known values pass; any other value is reported as unknown.
                        if (caller2.equals(AllowedCaller.FIRST)) {
                        } else if (caller2.equals(AllowedCaller.SECOND)) {
                        } else if (caller2.equals(AllowedCaller.THIRD)) {
                        } else if (caller2.equals(AllowedCaller.FOURTH)) {
                        } else {
                            Errors.reportUnknown(caller2.name, "Unknown AllowedCaller: ");
                            return null;
                        }
                        caller2.checked = true;
                    }
                }
                return unit;
            case 5:
                ((CacheControlEphemeral) obj).validate();
                return unit;
            case 6:
                ResponseInclusionFlag inclusion = (ResponseInclusionFlag) obj;
                // A ResponseInclusionFlag passes only as FIRST or SECOND. A passing flag is marked
                // checked; any other is reported and gives null.
                if (!inclusion.checked) {
                    // Known values pass; any other value is reported as unknown.
                    if (inclusion.equals(ResponseInclusionFlag.FIRST)) {
                    } else if (inclusion.equals(ResponseInclusionFlag.SECOND)) {
                    } else {
                        Errors.reportUnknown(inclusion.name, "Unknown ResponseInclusion: ");
                        return null;
                    }
                    inclusion.checked = true;
                }
                return unit;
            case 7:
                ((UserLocation) obj).validate();
                return unit;
            case 8:
                WebSearchToolResultContent list = (WebSearchToolResultContent) obj;
                WebSearchToolResultError error = list.error;
                // When an error is present the results are ignored, and the hash covers the error
                // type and its code, using 0 when no code is present.
                if (error != null) {
                    Object typeValue = error.errorCode.toOptional().orElse(null);
                    int hash = typeValue != null ? ((ErrorCode) typeValue).code() : 0;
                    return AttributeTypes.hashTyped("web_search_tool_result_error", error.type, hash);
                }
                int hash2 = 0;
                // A null results list yields 0, the same as an empty list.
                if (list.results != null) {
                    int hash3 = 0;
                    Iterator results = list.results.iterator();
                    while (results.hasNext()) {
                        WebSearchResult searchResult = (WebSearchResult) results.next();
                        // Each result starts from 1 if leadField is present, else 0. It then folds
                        // in firstValue, secondValue and the typed tag, and adds 1 when tailField
                        // is present.
                        int hash = searchResult.leadField.toOptional().isPresent() ? 1 : 0;
                        int newHash = AttributeTypes.hashWith(searchResult.firstValue, hash);
                        newHash = AttributeTypes.hashWith(searchResult.secondValue, newHash);
                        newHash = AttributeTypes.hashTyped("web_search_result", searchResult.type, newHash);
                        if (searchResult.tailField.toOptional().isPresent()) {
                            newHash++;
                        }
                        // Results are combined by plain int addition, which wraps on overflow and
                        // ignores order: results hashing to 5 and 7 give 12 either way.
                        hash3 += newHash;
                    }
                    hash2 = hash3;
                }
                return hash2;
            case 9:
                ((CacheControlEphemeral) obj).validate();
                return unit;
            case 10:
                CallerUnion.Parts caller3 = (CallerUnion.Parts) obj;
                // The first non-null of toolUse, serverTool and serverUse is validated, and done
                // is set only then. When all three are null, the description is reported and null
                // is returned.
                if (!caller3.done) {
                    ToolUseCaller toolUse = caller3.toolUse;
                    if (toolUse != null) {
                        toolUse.validate();
                    } else {
                        ServerToolCaller serverTool = caller3.serverTool;
                        if (serverTool != null) {
                            serverTool.validate();
                        } else {
                            ServerToolUse serverUse = caller3.serverUse;
                            if (serverUse != null) {
                                serverUse.validate();
                            } else {
                                Errors.reportUnknown(caller3.description, "Unknown Caller: ");
                                return null;
                            }
                        }
                    }
                    caller3.done = true;
                }
                return unit;
            case 11:
                // Kinds 11 and 12 validate nothing; they return the primary or the secondary part
                // of a ResultBlock.
                ResultBlock messageResult = (ResultBlock) obj;
                return messageResult.primary;
            case 12:
                ResultBlock citation = (ResultBlock) obj;
                return citation.secondary;
            default:
                // Any kind above 12 returns the argument itself, after a cast that throws if it is
                // not a ResultValue.
                ResultValue factoryParam = (ResultValue) obj;
                return factoryParam;
        }
    }
}
