/*
 * Runs one of many unrelated functions, chosen by a tag byte fixed at construction, so each
 * instance acts as a single Invokable. Several tags turn a SearchMatch's packed range into
 * Offsets. Others hash text-editor result content, validate citation and caller objects while
 * setting validated flags so repeat calls skip them, rebuild a ResultHolder from a saved list,
 * resolve a DeserializationStrategy by reflection, or test the night-mode bits of a Configuration.
 * The rest unwrap, pass through or discard the argument. Validation branches return Unit on
 * success and null after reporting a failure.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import kotlin.Unit;

public final class TaggedFunction implements Invokable {
    /**
     * Set only in the constructor, so an instance always takes the same branch of apply; byte
     * values outside 0–28 fall to the default branch.
     */
    public final byte tag;

    public TaggedFunction(byte tag) {
        this.tag = tag;
    }

    /**
     * The argument must have the type the chosen branch casts it to, or a ClassCastException is
     * thrown. Offset branches return null when no offset can be computed.
     */
    @Override
    public final Object apply(Object arg) {
        switch (tag) {
            // First offset is the cursor minus the prefix count: cursor 10 and count 4 give
            // Offsets(6, 0). A null count yields null.
            case 28: {
                SearchMatch sm28 = (SearchMatch) arg;
                Number x28 = sm28.prefixCount();

                if (x28 != null)
                    return new Offsets((int) (sm28.range & 0xffffffffL) - x28.intValue(), 0x0);
                else
                    return null;
            }

            // Hashes whichever content variant is set, tried in the order error, view, create,
            // str-replace; the first non-null one wins, and boxed 0 is returned when all are null.
            // Each variant passes its own label string and element to hashOf.
            case 20: {
                int di = 0;
                TextEditorResult.Content content1 = (TextEditorResult.Content) arg;
                ErrorResult re1 = content1.errorResult;

                if (re1 != null) {
                    final ResultWrapper<ErrorCode> rw1 = re1.value;
                    // An absent error code contributes 0 to the combined seed.
                    Object l1 = rw1.optional().orElse(null);

                    if (l1 != null)
                        di = ((ErrorCode) l1).getValue();

                    return HashCombiner.hashOf("text_editor_code_execution_tool_result_error", re1.element, HashCombiner.combine(re1.seed, di));
                }

                ViewResult vr1 = content1.viewResult;
                if (vr1 != null) {
                    ResultWrapper<Range> rangeResult = vr1.range;
                    // present and known are summed, so this input ranges from 0 to 2: a present
                    // range with a PDF mime gives 2, and a present range with an unrecognised or
                    // missing mime gives 1.
                    int present = rangeResult.optional().isPresent() ? 1 : 0;
                    int known = 0;

                    ResultWrapper<MimeType> mimeResult = vr1.mime;
                    Object mimeValue = mimeResult.optional().orElse(null);

                    // Only text, image and PDF mime types count as known; any other value maps to
                    // _UNKNOWN and leaves known at 0.
                    if (mimeValue != null) {
                        MimeType mt = (MimeType) mimeValue;
                        MimeType k1 = MimeType.TEXT_MIME;
                        boolean bool_3 = mt.equals(k1);
                        FileKind fk1;

                        if (bool_3) {
                            fk1 = FileKind.TEXT;
                        } else {
                            MimeType k2 = MimeType.IMAGE_MIME;
                            bool_3 = mt.equals(k2);
                            if (bool_3) {
                                fk1 = FileKind.IMAGE;
                            } else {
                                MimeType k3 = MimeType.PDF_MIME;
                                bool_3 = mt.equals(k3);
                                fk1 = bool_3 ? FileKind.PDF : FileKind._UNKNOWN;
                            }
                        }

                        known = fk1 == FileKind._UNKNOWN ? 0 : 1;
                    }
                    // Seeds are folded in the order A, B, C, each combine taking the previous
                    // result, so reordering them changes the hash.
                    int v1 = HashCombiner.combine(vr1.seedA, present + known);
                    v1 = HashCombiner.combine(vr1.seedB, v1);
                    return HashCombiner.hashOf("text_editor_code_execution_view_result", vr1.element, HashCombiner.combine(vr1.seedC, v1));
                }

                CreateResult cr1 = content1.createResult;

                if (cr1 != null) {
                    ResultWrapper<LazyString> cr = cr1.range;
                    Optional<LazyString> ope = cr.optional();
                    boolean bool_2c = ope.isPresent();

                    // Only whether the range is present feeds the hash, as 1 or 0.
                    int bd = bool_2c ? 1 : 0;
                    return HashCombiner.hashOf("text_editor_code_execution_create_result", cr1.element, bd);
                }

                StrReplaceResult srr1 = content1.strReplaceResult;
                if (srr1 != null) {
                    int lineCount = 0;
                    // A missing line list hashes like an empty one, since both give a count of 0.
                    List lines = (List) srr1.lines.optional().orElse(null);

                    if (lines != null) {
                        lineCount = lines.size();
                    }

                    // Four seeds, A to D, are chained around the line count before hashOf.
                    int hash = HashCombiner.combine(srr1.seedA, lineCount);
                    hash = HashCombiner.combine(srr1.seedB, hash);
                    hash = HashCombiner.combine(srr1.seedC, hash);
                    return HashCombiner.hashOf("text_editor_code_execution_str_replace_result", srr1.element, HashCombiner.combine(srr1.seedD, hash));
                }
                return 0;
            }

            // Validates each citation param in list order. Within one param the variants are tried
            // as char, page, content-block, web-search, then search-result location, and only the
            // first non-null one is checked. Required fields go through read and optional ones
            // through readOptional before the type is compared with the expected constant; on
            // success both the variant and the param are flagged.
            case 19: {
                List ctpl = (List) arg;
                Iterator itr = ctpl.iterator();
                TextCitationParam tcp;
                while (itr.hasNext()) {
                    tcp = (TextCitationParam) itr.next();
                    // Already-validated entries are skipped, so a repeated call re-checks only new
                    // or earlier failed entries.
                    if (tcp.validated)
                        continue;

                    CitationCharLocationParam ccp = tcp.charLocation;
                    if (ccp != null) {
                        // For the char location, the modified flag serves as the validated marker
                        // that the other variants keep in validated.
                        if (ccp.modified) {
                            tcp.validated = true;
                        } else {
                            ccp.citedText().read("cited_text");
                            ccp.documentIndex().read("document_index");
                            ccp.documentTitle().readOptional("document_title");
                            ccp.endCharIndex().read("end_char_index");
                            ccp.startCharIndex().read("start_char_index");
                            JsonElement2 tjs1 = ccp.type();
                            // A type mismatch reports and returns null at once, leaving later
                            // entries unchecked while earlier ones stay flagged.
                            if (!Objects2.equal(tjs1, JsonValues.from("char_location"))) {
                                Errors.reportInvalid("'type' is invalid, received " + tjs1, null);
                                return null;
                            } else {
                                ccp.modified = true;
                                tcp.validated = true;
                            }
                            continue;
                        }
                    } else {
                        CitationPageLocationParam cpl = tcp.pageLocation;
                        if (cpl != null) {
                            if (cpl.validated)
                                tcp.validated = true;
                            else {
                                cpl.citedText.read("cited_text");
                                cpl.documentIndex.read("document_index");
                                cpl.documentTitle.readOptional("document_title");
                                cpl.endPageNumber.read("end_page_number");
                                cpl.startPageNumber.read("start_page_number");
                                JsonElement2 tj12 = cpl.type;
                                if (!Objects2.equal(tj12, JsonValues.from("page_location"))) {
                                    Errors.reportInvalid("'type' is invalid, received " + tj12, null);
                                    return null;
                                } else {
                                    cpl.validated = true;
                                    tcp.validated = true;
                                }
                            }
                        } else {
                            CitationContentBlockLocationParam cbl = tcp.blockLocation;
                            if (cbl != null) {
                                if (cbl.validated) {
                                    tcp.validated = true;
                                } else {
                                    cbl.citedText.read("cited_text");
                                    cbl.documentIndex.read("document_index");
                                    cbl.documentTitle.readOptional("document_title");
                                    cbl.endBlockIndex.read("end_block_index");
                                    cbl.startBlockIndex.read("start_block_index");
                                    JsonElement2 tj13 = cbl.getType();
                                    if (!Objects2.equal(tj13, JsonValues.from("content_block_location"))) {
                                        Errors.reportInvalid("'type' is invalid, received " + tj13, null);
                                        return null;
                                    } else {
                                        cbl.validated = true;
                                        tcp.validated = true;
                                    }
                                }
                            } else {
                                CitationWebSearchResultLocationParam wsrl = tcp.webSearchLocation;
                                if (wsrl != null) {
                                    if (wsrl.validated) {
                                        tcp.validated = true;
                                    } else {
                                        wsrl.citedText.read("cited_text");
                                        wsrl.encryptedIndex.read("encrypted_index");
                                        wsrl.title.readOptional("title");
                                        JsonElement2 tj15 = wsrl.getType();
                                        if (!Objects2.equal(tj15, JsonValues.from("web_search_result_location"))) {
                                            Errors.reportInvalid("'type' is invalid, received " + tj15, null);
                                            return null;
                                        } else {
                                            // The url is read only after the type has matched,
                                            // unlike the other fields of this variant.
                                            wsrl.url.read("url");
                                            wsrl.validated = true;
                                            tcp.validated = true;
                                        }
                                    }
                                } else {
                                    CitationSearchResultLocationParam srlp = tcp.searchResultLocation;

                                    if (srlp != null) {
                                        if (srlp.validated) {
                                            tcp.validated = true;
                                        } else {
                                            srlp.citedText.read("cited_text");
                                            srlp.endBlockIndex.read("end_block_index");
                                            srlp.searchResultIndex.read("search_result_index");
                                            srlp.source.read("source");
                                            srlp.startBlockIndex.read("start_block_index");
                                            srlp.title.readOptional("title");
                                            JsonElement2 tj11 = srlp.getType();
                                            if (!Objects2.equal(tj11, JsonValues.from("search_result_location"))) {
                                                Errors.reportInvalid("'type' is invalid, received " + tj11, null);
                                                return null;
                                            } else {
                                                srlp.validated = true;
                                                tcp.validated = true;
                                            }
                                        }
                                    } else {
                                        // A param with none of the five variants set is reported
                                        // by name, and validation stops with null.
                                        Errors.report(tcp.name, "Unknown TextCitationParam: ");
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when every entry passed or was already validated.
                return Unit.INSTANCE;
            }

            // Same body as tags 8 and 21: validates the cache-control value and returns Unit.
            case 18: {
                CacheControlEphemeral cce1 = (CacheControlEphemeral) arg;
                cce1.validate();
                return Unit.INSTANCE;
            }

            // Ignores the number's value and returns Empty.INSTANCE; a null argument throws
            // NullPointerException on unboxing.
            case 22: {
                int id3 = ((Integer) arg).intValue();
                return Empty.INSTANCE;
            }

            // First offset 0, second the suffix length minus the cursor: length 12 at cursor 10
            // gives Offsets(0, 2). A null length yields null.
            case 27: {
                SearchMatch em = (SearchMatch) arg;
                Number x27 = em.suffixLength();

                if (x27 != null)
                    return new Offsets(0x0, x27.intValue() - (int) (em.range & 0xffffffffL));
                else
                    return null;
            }

            // Same computation as tag 28, taken from prefixLength instead of prefixCount.
            case 26: {
                SearchMatch pm = (SearchMatch) arg;
                Number x26 = pm.prefixLength();

                if (x26 != null)
                    return new Offsets((int) (pm.range & 0xffffffffL) - x26.intValue(), 0x0);
                else
                    return null;
            }

            // Second offset is the distance from the cursor to the boundary nextBoundary returns:
            // cursor 3 and boundary 5 give Offsets(0, 2). A result of -1 yields null.
            case 25: {
                SearchMatch esm = (SearchMatch) arg;
                String ts = esm.document.text;

                int end = PainterResources.nextBoundary(ts, (int) (esm.range & 0xffffffffL));

                if (end != -1) {
                    end -= (int) (esm.range & 0xffffffffL);
                    return new Offsets(0x0, end);
                } else
                    return null;
            }

            // First offset is how far the previous boundary lies behind the cursor: cursor 5 and
            // previous boundary 3 give Offsets(2, 0).
            case 24: {
                SearchMatch sm24 = (SearchMatch) arg;
                String ts2 = sm24.document.text;

                int prev = -1;
                // the cursor position is kept in the low 32 bits of the packed range
                int start = (int) (sm24.range & 0xffffffffL);

                StringSchema ss = null;

                // The indexer is fetched only for positive cursors; at 0 or below prev stays -1
                // and the branch returns null.
                if (start > 0) {
                    ss = PainterResources.indexer();
                }

                if (start <= 0) {
                    prev = -1;
                } else if (ss == null) {
                    // Without an indexer, prev steps back one code point, so a surrogate pair
                    // counts as one step: cursor 5 after a pair at 3–4 gives prev 3.
                    prev = start > 0 ? ts2.offsetByCodePoints(start, -1) : -1;
                } else {
                    // The indexer is asked from start - 1; a negative answer falls back to the
                    // one-code-point step.
                    prev = ss.previous(ts2, start - 1);

                    if (prev < 0) {
                        prev = start > 0 ? ts2.offsetByCodePoints(start, -1) : -1;
                    }
                }

                if (prev != -1) {
                    int first = (int) (sm24.range & 0xffffffffL) - prev;
                    return new Offsets(first, 0x0);
                } else
                    return null;
            }

            // Marks the session selected by storing TRUE under SELECTED, then returns Unit.
            case 13: {
                Session s1 = (Session) arg;
                Descriptor d1 = SessionUtils.descriptors[7];

                bs4 m1 = SessionKeys.SELECTED;
                Boolean b1 = Boolean.TRUE;

                s1.set(m1, b1);
                return Unit.INSTANCE;
            }

            case 21: {
                CacheControlEphemeral ce2 = (CacheControlEphemeral) arg;
                ce2.validate();
                return Unit.INSTANCE;
            }

            // Like tag 19, but each variant checks itself through validate(). The citation is
            // flagged only after that call returns, so a validate() that throws leaves it
            // unflagged.
            case 17: {
                List ctpl2 = (List) arg;
                Iterator it17 = ctpl2.iterator();

                TextCitation tc1;

                while (it17.hasNext()) {
                    tc1 = (TextCitation) it17.next();

                    if (!tc1.validated) {
                        CharLocation cl1 = tc1.charLocation;

                        if (cl1 != null) {
                            cl1.validate();
                        } else {
                            PageLocation pl1 = tc1.pageLocation;

                            if (pl1 != null) {
                                pl1.validate();
                            } else {
                                ContentBlockLocation cbl1 = tc1.blockLocation;

                                if (cbl1 != null) {
                                    cbl1.validate();
                                } else {
                                    WebSearchLocation wsl1 = tc1.webSearchLocation;

                                    if (wsl1 != null) {
                                        wsl1.validate();
                                    } else {
                                        SearchResultLocation srl2 = tc1.searchResultLocation;

                                        if (srl2 != null) {
                                            srl2.validate();
                                        } else {
                                            // With no variant set, the citation is reported by
                                            // name and null is returned, ending the loop; earlier
                                            // entries keep their flags.
                                            Errors.report(tc1.name, "Unknown TextCitation: ");
                                            return null;
                                        }
                                    }
                                }
                            }
                        }

                        tc1.validated = true;
                    }
                }
                return Unit.INSTANCE;
            }

            // Unboxes the float and returns Unit; a null argument throws NullPointerException.
            case 16: {
                Float f1 = (Float) arg;
                float ft1 = f1.floatValue();
                Unit ut1 = Unit.INSTANCE;
                return ut1;
            }

            // Masks uiMode with Configuration.UI_MODE_NIGHT_MASK and compares the result with
            // UI_MODE_NIGHT_YES, so this returns true only in night mode; undefined or not-night
            // modes give false.
            case 15: {
                Resources rs1 = (Resources) arg;
                Configuration c2 = rs1.getConfiguration();

                int uiMode = c2.uiMode;
                int val = (uiMode & 0x30);

                return (val == 0x20);
            }

            // Tags 11, 12, 14 and 23 only cast the argument and return Unit, so a wrong type
            // throws ClassCastException.
            case 14: {
                AnimationState as1 = (AnimationState) arg;

                return Unit.INSTANCE;
            }

            case 23: {
                Session s2 = (Session) arg;
                return Unit.INSTANCE;
            }

            case 12: {
                Holder h2 = (Holder) arg;

                Unit u1 = Unit.INSTANCE;
                return u1;
            }

            case 11: {
                Scope m3 = (Scope) arg;

                Unit u3 = Unit.INSTANCE;
                return u3;
            }

            // Discards the given key and returns RequestKey.create(0).
            case 10: {
                RequestKey r4 = (RequestKey) arg;
                long l4 = 0;

                RequestKey r5 = RequestKey.create(l4);
                return r5;
            }

            // An already-validated caller returns Unit at once. Otherwise the direct caller is
            // checked first, then the two server-tool caller variants in order, and only the first
            // non-null one is validated.
            case 9: {
                ServerToolUseBlockParam.Caller c9 = (ServerToolUseBlockParam.Caller) arg;

                if (c9.validated) {
                    Unit u3 = Unit.INSTANCE;
                    return u3;
                }

                ToolUseEntry te9 = c9.direct;

                if (te9 != null) {
                    te9.validate();
                } else {
                    ServerToolCaller stc9 = c9.codeExecution20250825;
                    if (stc9 != null) {
                        stc9.validate();
                    } else {
                        ServerToolUse stu9 = c9.codeExecution20260120;
                        // With no variant set, the raw JSON is reported and null is returned
                        // without setting the validated flag.
                        if (stu9 == null) {
                            String s9 = "Unknown Caller: ";
                            Errors.report(c9._json, s9);
                            return null;
                        } else {
                            stu9.validate();
                        }
                    }
                }
                c9.validated = true;
                return Unit.INSTANCE;
            }

            case 8: {
                CacheControlEphemeral ce8 = (CacheControlEphemeral) arg;
                ce8.validate();
                Unit c8 = Unit.INSTANCE;
                return c8;
            }

            // Resolves a strategy as tag 6 does and wraps it with AnimationSpecs.of; a null
            // strategy gives null rather than a wrapped value.
            case 7: {
                Type ty7 = (Type) arg;

                DeserializationStrategy ds7 = ReflectUtils.findInterface(ty7);
                ds7 = ds7 != null ? ds7 : ReflectUtils.rawClass(ty7).isInterface() ? new ProxyStrategy(ty7) : null;
                return ds7 != null ? AnimationSpecs.of(ds7) : null;
            }

            // Prefers the result of findInterface; failing that, a type whose raw class is an
            // interface gets a ProxyStrategy and any other type gets null.
            case 6: {
                Type ty6 = (Type) arg;
                DeserializationStrategy ds6 = ReflectUtils.findInterface(ty6);

                return ds6 != null ? ds6 : ReflectUtils.rawClass(ty6).isInterface() ? new ProxyStrategy(ty6) : (DeserializationStrategy) null;
            }

            // Returns a Boolean that is true only for a null argument.
            case 5:
                return arg == null;

            // Returns the argument unchanged.
            case 4:
                return arg;

            // Returns the sequence's iterator; a null argument throws NullPointerException.
            case 3: {
                kotlin.sequences.Sequence e3 = (kotlin.sequences.Sequence) arg;
                return e3.iterator();
            }

            // Rebuilds a ResultHolder from a saved list. Slot 0 holds the saved items, each passed
            // through Item.converter.restore, and results that come back null are dropped. Slots 1
            // to 7 describe a segment made of two endpoints and a boolean flag.
            case 2: {
                List ib = (List) arg;
                ResultHolder rh = new ResultHolder();

                List it21 = (List) ib.get(0);
                Iterator itr21 = it21.iterator();
                // Capacity is the saved count; entries restored as null are dropped, so the list
                // may hold fewer.
                List al21 = new ArrayList(it21.size());

                while (itr21.hasNext()) {
                    Object itx = itr21.next();
                    Item it21b = (Item) ((Invokable) Item.converter.restore).apply(itx);

                    if (it21b != null)
                        al21.add(it21b);
                }

                rh.items.setValue(al21);
                Object context0 = ib.get(1);

                // the segment is only restored when an index was saved
                if (context0 instanceof Integer) {
                    Integer in2 = (Integer) context0;

                    // Slots 2 to 7 must hold a Long, String, Integer, Long, String and Boolean in
                    // that order, or the casts throw ClassCastException; a list shorter than 8
                    // throws IndexOutOfBoundsException.
                    context0 = ib.get(0x2);

                    long l23 = ((Long) context0).longValue();
                    context0 = ib.get(0x3);
                    String s23 = (String) context0;

                    context0 = ib.get(0x4);
                    int i23 = ((Integer) context0).intValue();
                    context0 = ib.get(0x5);
                    long l25 = ((Long) context0).longValue();
                    context0 = ib.get(6);
                    String s26 = (String) context0;

                    context0 = ib.get(7);
                    boolean b27 = ((Boolean) context0).booleanValue();

                    int seg_t = in2.intValue();

                    // TextDirection.valueOf throws IllegalArgumentException if a saved name matches no
                    // constant.
                    TextDirection m1 = TextDirection.valueOf(s23);

                    TextDirection m2 = TextDirection.valueOf(s26);

                    // The first endpoint takes slots 3, 1 and 2 as direction, index and long; the
                    // second takes slots 6, 4 and 5.
                    Endpoint e = new Endpoint(m1, seg_t, l23);
                    Endpoint e4 = new Endpoint(m2, i23, l25);
                    Segment seg = new Segment(e, e4, b27);

                    rh.segment.setValue(seg);
                }

                return rh;
            }

            // Unboxes the argument to a long and wraps it; a null argument throws
            // NullPointerException.
            case 1: {
                long l = (Long) arg;
                return new LongValue(l);
            }

            // Unwraps and returns the wrapper's value.
            case 0: {
                Wrapper<?> w = (Wrapper) arg;
                return w.value;
            }

            // Every tag outside 0–28 lands here. It works like tag 27 but uses suffixCount: count
            // 15 at cursor 10 gives Offsets(0, 5).
            default: {
                SearchMatch sm = (SearchMatch) arg;
                Number x29 = sm.suffixCount();

                if (x29 != null)
                    return new Offsets(0x0, x29.intValue() - (int) (sm.range & 0xffffffffL));
                else
                    return null;
            }
        }
    }
}
