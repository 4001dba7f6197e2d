/*
 * Maps known API error codes to factories that build typed errors, and turns non-success HTTP
 * responses into error objects with readable messages. The static initializer fills errorCodes
 * once, keyed by a pair of HTTP status and error code string. forResponse first builds a message
 * with buildErrorMessage, then reads error.details.error_code from the body and looks up the
 * (status, code) pair in errorCodes to pick a factory, falling back to a DefaultEmitter.
 * buildErrorMessage walks fixed key paths through the JSON body and uses firstNonEmpty to choose
 * among candidates. parseJson separately builds a ResponseParser around a reader whose feature
 * bits include FAIL_ON_TRAILING_TOKENS.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;

/**
 * Known API error codes, keyed by HTTP status and error code, and formatting of error responses.
 */
public abstract class ApiErrorCodes {

    /**
     * Filled once by the static initializer and read by forResponse; each key is a br3 pair of an
     * Integer status and an error code string, and each value is a factory that forResponse calls
     * with headers, body and message.
     */
    public static final Map errorCodes;

    static {
        // The array length must equal the number of entries assigned below: a slot left null would
        // make the stream in the last step throw when it reads entry.first.
        br3[] entries = new br3[139];
        // Each status Integer is boxed once and shared by every key of its group; the same code
        // string under another status would be a different key, so lookups need both parts to
        // match.
        Integer badRequest = 400;
        // Each entry is a br3 whose first field is the (status, code) key pair and whose second
        // field is the factory; the position in the array has no effect on lookup because
        // everything ends up in a map.
        entries[0] = new br3(new br3(badRequest, "already_member"), new MembershipErrorFactories((byte) 29));
        entries[1] = new br3(new br3(badRequest, "approval_required"), new CompactionErrorFactories((byte) 23));
        entries[2] = new br3(new br3(badRequest, "available_tools_limit_exceeded"), new ExternalResourceErrorFactories((byte) 5));
        entries[3] = new br3(new br3(badRequest, "bundle_attachment_not_supported"), new ExternalResourceErrorFactories((byte) 17));
        entries[4] = new br3(new br3(badRequest, "bundle_on_call"), new ExternalResourceErrorFactories((byte) 29));
        entries[5] = new br3(new br3(badRequest, "cannot_invite_emails_with_unverified_domains"), new RequestErrorFactories((byte) 11));
        entries[6] = new br3(new br3(badRequest, "cannot_remove_last_member"), new WorkspaceErrorFactories((byte) 5));
        entries[7] = new br3(new br3(badRequest, "cannot_sign_out_primary_owner"), new WorkspaceErrorFactories((byte) 17));
        entries[8] = new br3(new br3(badRequest, "cannot_sign_out_self"), new WorkspaceErrorFactories((byte) 29));
        entries[9] = new br3(new br3(badRequest, "claude_code_key_creator_not_member"), new AccessErrorFactories((byte) 11));
        entries[10] = new br3(new br3(badRequest, "claude_code_version_too_old"), new WorkspaceErrorFactories((byte) 21));
        entries[11] = new br3(new br3(badRequest, "cmek_feature_unsupported"), new AccessErrorFactories((byte) 22));
        entries[12] = new br3(new br3(badRequest, "cmek_key_disabled"), new CompactionErrorFactories((byte) 4));
        entries[13] = new br3(new br3(badRequest, "cmek_key_network_blocked"), new CompactionErrorFactories((byte) 15));
        entries[14] = new br3(new br3(badRequest, "cmek_not_approved"), new CompactionErrorFactories((byte) 16));
        entries[15] = new br3(new br3(badRequest, "compaction_block_ambiguous"), new CompactionErrorFactories((byte) 17));
        entries[16] = new br3(new br3(badRequest, "compaction_block_misplaced"), new CompactionErrorFactories((byte) 18));
        entries[17] = new br3(new br3(badRequest, "compaction_content_mismatch"), new CompactionErrorFactories((byte) 19));
        entries[18] = new br3(new br3(badRequest, "compaction_incomplete_turn"), new CompactionErrorFactories((byte) 20));
        entries[19] = new br3(new br3(badRequest, "compaction_nothing_to_summarize"), new CompactionErrorFactories((byte) 21));
        entries[20] = new br3(new br3(badRequest, "compaction_signature_invalid"), new CompactionErrorFactories((byte) 24));
        entries[21] = new br3(new br3(badRequest, "compaction_too_many_tool_references"), new CompactionErrorFactories((byte) 25));
        entries[22] = new br3(new br3(badRequest, "compaction_tool_changes_mismatch"), new CompactionErrorFactories((byte) 26));
        entries[23] = new br3(new br3(badRequest, "email_domain_not_allowed"), new CompactionErrorFactories((byte) 27));
        entries[24] = new br3(new br3(badRequest, "environment_archived"), new CompactionErrorFactories((byte) 28));
        entries[25] = new br3(new br3(badRequest, "external_key_in_workspace_policy"), new CompactionErrorFactories((byte) 29));
        entries[26] = new br3(new br3(badRequest, "external_key_not_found"), new ExternalResourceErrorFactories((byte) 0));
        entries[27] = new br3(new br3(badRequest, "external_key_provider_mismatch"), new ExternalResourceErrorFactories((byte) 1));
        entries[28] = new br3(new br3(badRequest, "external_key_validation_failed"), new ExternalResourceErrorFactories((byte) 2));
        entries[29] = new br3(new br3(badRequest, "external_key_validation_timed_out"), new ExternalResourceErrorFactories((byte) 4));
        entries[30] = new br3(new br3(badRequest, "external_storage_in_use"), new ExternalResourceErrorFactories((byte) 6));
        entries[31] = new br3(new br3(badRequest, "external_storage_in_workspace_policy"), new ExternalResourceErrorFactories((byte) 7));
        entries[32] = new br3(new br3(badRequest, "external_storage_not_available"), new ExternalResourceErrorFactories((byte) 8));
        entries[33] = new br3(new br3(badRequest, "file_not_downloadable"), new ExternalResourceErrorFactories((byte) 9));
        entries[34] = new br3(new br3(badRequest, "gcp_project_not_verified"), new ExternalResourceErrorFactories((byte) 10));
        entries[35] = new br3(new br3(badRequest, "grant_required"), new ExternalResourceErrorFactories((byte) 11));
        entries[36] = new br3(new br3(badRequest, "human_review_not_available"), new ExternalResourceErrorFactories((byte) 12));
        entries[37] = new br3(new br3(badRequest, "human_review_on_with_external_storage"), new ExternalResourceErrorFactories((byte) 13));
        entries[38] = new br3(new br3(badRequest, "image_dimensions_too_large"), new ExternalResourceErrorFactories((byte) 15));
        entries[39] = new br3(new br3(badRequest, "invalid_config_type_change"), new ExternalResourceErrorFactories((byte) 16));
        entries[40] = new br3(new br3(badRequest, "invalid_metadata"), new ExternalResourceErrorFactories((byte) 18));
        entries[41] = new br3(new br3(badRequest, "invalid_storage_arn"), new ExternalResourceErrorFactories((byte) 19));
        entries[42] = new br3(new br3(badRequest, "invite_already_exists"), new ExternalResourceErrorFactories((byte) 20));
        entries[43] = new br3(new br3(badRequest, "key_profile_mismatch"), new ExternalResourceErrorFactories((byte) 21));
        entries[44] = new br3(new br3(badRequest, "org_api_key_limit_exceeded"), new ExternalResourceErrorFactories((byte) 22));
        entries[45] = new br3(new br3(badRequest, "org_member_limit_exceeded"), new ExternalResourceErrorFactories((byte) 23));
        entries[46] = new br3(new br3(badRequest, "organization_not_eligible"), new ExternalResourceErrorFactories((byte) 24));
        entries[47] = new br3(new br3(badRequest, "organization_not_enrolled_in_beta"), new ExternalResourceErrorFactories((byte) 26));
        entries[48] = new br3(new br3(badRequest, "organization_on_hold"), new ExternalResourceErrorFactories((byte) 27));
        entries[49] = new br3(new br3(badRequest, "organization_type_not_supported"), new ExternalResourceErrorFactories((byte) 28));
        entries[50] = new br3(new br3(badRequest, "organization_url_fetch_disabled"), new RequestErrorFactories((byte) 0));
        entries[51] = new br3(new br3(badRequest, "parent_organization_required"), new RequestErrorFactories((byte) 1));
        entries[52] = new br3(new br3(badRequest, "provider_not_allowed"), new RequestErrorFactories((byte) 2));
        entries[53] = new br3(new br3(badRequest, "rbac_group_grants_owner_access"), new RequestErrorFactories((byte) 3));
        entries[54] = new br3(new br3(badRequest, "rbac_group_order_limit_exceeded"), new RequestErrorFactories((byte) 4));
        entries[55] = new br3(new br3(badRequest, "rbac_group_owner_access_unconfirmed"), new RequestErrorFactories((byte) 5));
        entries[56] = new br3(new br3(badRequest, "region_not_supported"), new RequestErrorFactories((byte) 7));
        entries[57] = new br3(new br3(badRequest, "report_page_too_large"), new RequestErrorFactories((byte) 8));
        entries[58] = new br3(new br3(badRequest, "request_body_encoding_invalid"), new RequestErrorFactories((byte) 9));
        entries[59] = new br3(new br3(badRequest, "request_body_encoding_unsupported"), new RequestErrorFactories((byte) 10));
        entries[60] = new br3(new br3(badRequest, "request_body_timeout"), new RequestErrorFactories((byte) 12));
        entries[61] = new br3(new br3(badRequest, "scan_failed"), new RequestErrorFactories((byte) 13));
        entries[62] = new br3(new br3(badRequest, "settings_document_limit_exceeded"), new RequestErrorFactories((byte) 14));
        entries[63] = new br3(new br3(badRequest, "settings_history_limit_exceeded"), new RequestErrorFactories((byte) 15));
        entries[64] = new br3(new br3(badRequest, "slack_channel_set_up_settings_refused"), new RequestErrorFactories((byte) 16));
        entries[65] = new br3(new br3(badRequest, "storage_attach_limit_reached"), new WorkspaceErrorFactories((byte) 0));
        entries[66] = new br3(new br3(badRequest, "storage_not_approved"), new WorkspaceErrorFactories((byte) 1));
        entries[67] = new br3(new br3(badRequest, "storage_not_attachable"), new WorkspaceErrorFactories((byte) 2));
        entries[68] = new br3(new br3(badRequest, "storage_profile_mismatch"), new WorkspaceErrorFactories((byte) 3));
        entries[69] = new br3(new br3(badRequest, "storage_profile_still_required"), new WorkspaceErrorFactories((byte) 4));
        entries[70] = new br3(new br3(badRequest, "storage_quota_exceeded"), new WorkspaceErrorFactories((byte) 6));
        entries[71] = new br3(new br3(badRequest, "storage_verification_failed"), new WorkspaceErrorFactories((byte) 7));
        entries[72] = new br3(new br3(badRequest, "thread_already_continued"), new WorkspaceErrorFactories((byte) 8));
        entries[73] = new br3(new br3(badRequest, "thread_continue_in_flight"), new WorkspaceErrorFactories((byte) 9));
        entries[74] = new br3(new br3(badRequest, "thread_fingerprint_mismatch"), new WorkspaceErrorFactories((byte) 11));
        entries[75] = new br3(new br3(badRequest, "thread_unsupported_request"), new WorkspaceErrorFactories((byte) 12));
        entries[76] = new br3(new br3(badRequest, "too_many_report_groups"), new WorkspaceErrorFactories((byte) 13));
        entries[77] = new br3(new br3(badRequest, "tool_name_conflict"), new WorkspaceErrorFactories((byte) 14));
        entries[78] = new br3(new br3(badRequest, "tool_reference_unresolved"), new WorkspaceErrorFactories((byte) 15));
        entries[79] = new br3(new br3(badRequest, "transcripts_storage_required"), new WorkspaceErrorFactories((byte) 16));
        entries[80] = new br3(new br3(badRequest, "unsupported_charset"), new WorkspaceErrorFactories((byte) 18));
        entries[81] = new br3(new br3(badRequest, "unsupported_region"), new WorkspaceErrorFactories((byte) 19));
        entries[82] = new br3(new br3(badRequest, "user_profile_cleared"), new WorkspaceErrorFactories((byte) 20));
        entries[83] = new br3(new br3(badRequest, "user_profile_not_found"), new WorkspaceErrorFactories((byte) 22));
        entries[84] = new br3(new br3(badRequest, "user_profile_required"), new WorkspaceErrorFactories((byte) 23));
        entries[85] = new br3(new br3(badRequest, "workspace_api_key_limit_exceeded"), new WorkspaceErrorFactories((byte) 24));
        entries[86] = new br3(new br3(badRequest, "workspace_human_review_disabled"), new WorkspaceErrorFactories((byte) 25));
        entries[87] = new br3(new br3(badRequest, "workspace_member_limit_exceeded"), new WorkspaceErrorFactories((byte) 26));
        entries[88] = new br3(new br3(badRequest, "workspace_policy_violation"), new WorkspaceErrorFactories((byte) 27));
        // From here on the statuses change; only codes listed under the exact status of a response
        // can match it, so a 404 response with code "already_member" finds no entry.
        Integer paymentRequired = 402;
        entries[89] = new br3(new br3(paymentRequired, "linked_organization_billing_unavailable"), new WorkspaceErrorFactories((byte) 28));
        entries[90] = new br3(new br3(paymentRequired, "linked_organization_spend_limit_reached"), new AccessErrorFactories((byte) 0));
        Integer forbidden = 403;
        entries[91] = new br3(new br3(forbidden, "api_key_requester_unconfirmed"), new AccessErrorFactories((byte) 1));
        entries[92] = new br3(new br3(forbidden, "api_key_scope_missing"), new AccessErrorFactories((byte) 3));
        entries[93] = new br3(new br3(forbidden, "cannot_sign_out_managed_member"), new AccessErrorFactories((byte) 4));
        entries[94] = new br3(new br3(forbidden, "cannot_sign_out_membership_admin"), new AccessErrorFactories((byte) 5));
        entries[95] = new br3(new br3(forbidden, "cannot_sign_out_owner"), new AccessErrorFactories((byte) 6));
        entries[96] = new br3(new br3(forbidden, "cannot_sign_out_privileged_member"), new AccessErrorFactories((byte) 7));
        entries[97] = new br3(new br3(forbidden, "claude_tag_writes_not_enabled"), new AccessErrorFactories((byte) 8));
        entries[98] = new br3(new br3(forbidden, "compliance_configuration_restricted"), new AccessErrorFactories((byte) 9));
        entries[99] = new br3(new br3(forbidden, "environment_create_disabled"), new AccessErrorFactories((byte) 10));
        entries[100] = new br3(new br3(forbidden, "environment_update_disabled"), new AccessErrorFactories((byte) 19));
        entries[101] = new br3(new br3(forbidden, "organization_level_scoped_api_key_required"), new CompactionErrorFactories((byte) 0));
        entries[102] = new br3(new br3(forbidden, "sandbox_egress_restricted"), new CompactionErrorFactories((byte) 11));
        entries[103] = new br3(new br3(forbidden, "spend_limits_admin_api_writes_not_enabled"), new CompactionErrorFactories((byte) 22));
        entries[104] = new br3(new br3(forbidden, "user_profile_billing_not_authorized"), new ExternalResourceErrorFactories((byte) 3));
        entries[105] = new br3(new br3(forbidden, "user_profile_not_billable"), new ExternalResourceErrorFactories((byte) 14));
        Integer notFound = 404;
        entries[106] = new br3(new br3(notFound, "environment_not_found"), new ExternalResourceErrorFactories((byte) 25));
        entries[107] = new br3(new br3(notFound, "file_expired"), new RequestErrorFactories((byte) 6));
        entries[108] = new br3(new br3(notFound, "rbac_group_managed_settings_not_found"), new RequestErrorFactories((byte) 17));
        entries[109] = new br3(new br3(notFound, "rbac_group_not_found"), new WorkspaceErrorFactories((byte) 10));
        entries[110] = new br3(new br3(notFound, "rbac_role_not_found"), new AccessErrorFactories((byte) 2));
        entries[111] = new br3(new br3(notFound, "slack_channel_set_up_environment_not_found"), new AccessErrorFactories((byte) 12));
        entries[112] = new br3(new br3(notFound, "thread_not_found"), new AccessErrorFactories((byte) 13));
        Integer conflict = 409;
        entries[113] = new br3(new br3(conflict, "concurrent_membership_change"), new AccessErrorFactories((byte) 14));
        entries[114] = new br3(new br3(conflict, "external_key_changed"), new AccessErrorFactories((byte) 15));
        entries[115] = new br3(new br3(conflict, "gcp_project_controlled_by_another_organization"), new AccessErrorFactories((byte) 16));
        entries[116] = new br3(new br3(conflict, "plugin_name_taken"), new AccessErrorFactories((byte) 17));
        entries[117] = new br3(new br3(conflict, "scan_pending"), new AccessErrorFactories((byte) 18));
        entries[118] = new br3(new br3(conflict, "skill_name_taken"), new AccessErrorFactories((byte) 20));
        entries[119] = new br3(new br3(conflict, "skill_read_blocked_undecryptable"), new AccessErrorFactories((byte) 21));
        entries[120] = new br3(new br3(conflict, "slack_channel_set_up_settings_conflict"), new AccessErrorFactories((byte) 23));
        entries[121] = new br3(new br3(conflict, "storage_already_registered"), new AccessErrorFactories((byte) 24));
        entries[122] = new br3(new br3(conflict, "storage_attached_during_archive"), new AccessErrorFactories((byte) 25));
        entries[123] = new br3(new br3(conflict, "storage_changed_concurrently"), new AccessErrorFactories((byte) 26));
        entries[124] = new br3(new br3(conflict, "storage_in_use"), new AccessErrorFactories((byte) 27));
        entries[125] = new br3(new br3(conflict, "workspace_changed_concurrently"), new AccessErrorFactories((byte) 28));
        Integer preconditionFailed = 412;
        entries[126] = new br3(new br3(preconditionFailed, "heartbeat_precondition_failed"), new AccessErrorFactories((byte) 29));
        Integer payloadTooLarge = 413;
        entries[127] = new br3(new br3(payloadTooLarge, "request_body_too_large_after_decoding"), new CompactionErrorFactories((byte) 1));
        Integer tooManyRequests = 429;
        entries[128] = new br3(new br3(tooManyRequests, "contract_spend_limit_reached"), new CompactionErrorFactories((byte) 2));
        entries[129] = new br3(new br3(tooManyRequests, "enforced_spend_limit_reached"), new CompactionErrorFactories((byte) 3));
        entries[130] = new br3(new br3(tooManyRequests, "ramp_limit_exceeded"), new CompactionErrorFactories((byte) 5));
        Integer serviceUnavailable = 503;
        entries[131] = new br3(new br3(serviceUnavailable, "authorization_check_unavailable"), new CompactionErrorFactories((byte) 6));
        entries[132] = new br3(new br3(serviceUnavailable, "change_outcome_unknown"), new CompactionErrorFactories((byte) 7));
        entries[133] = new br3(new br3(serviceUnavailable, "cmek_context_unavailable"), new CompactionErrorFactories((byte) 8));
        entries[134] = new br3(new br3(serviceUnavailable, "cmek_key_unreachable"), new CompactionErrorFactories((byte) 9));
        entries[135] = new br3(new br3(serviceUnavailable, "registration_pending"), new CompactionErrorFactories((byte) 10));
        entries[136] = new br3(new br3(serviceUnavailable, "storage_not_ready"), new CompactionErrorFactories((byte) 12));
        entries[137] = new br3(new br3(serviceUnavailable, "workspace_created_incomplete"), new CompactionErrorFactories((byte) 13));
        Integer overloaded = 529;
        entries[138] = new br3(new br3(overloaded, "compaction_unavailable"), new CompactionErrorFactories((byte) 14));
        // Collectors.toMap throws IllegalStateException on a repeated key, so adding a second
        // entry with the same status and code would make class initialization fail.
        errorCodes = java.util.Arrays.stream(entries).collect(java.util.stream.Collectors.toMap(entry -> entry.first, entry -> entry.second));
    }

    /**
     * Builds a parser whose reader reads a JSON value and fails on trailing tokens.
     */
    public static final ResponseParser parseJson(od2 jsonMapper) {
        // Starts from the mapper's reader for a JSON value; that reader is kept unchanged when its
        // config already has the wanted feature bit.
        hk3 reader = jsonMapper.v(new JsonValueTypeReference());
        m31 feature = m31.FAIL_ON_TRAILING_TOKENS;
        l31 config = reader.l;
        int features = config.x;
        // ORs the feature's bit mask into the config's current feature bits; for example bits
        // 0b0101 with mask 0b0010 give 0b0111, while mask 0b0100 leaves the value unchanged.
        int newFeatures = feature.m | features;
        l31 strictConfig;
        // An unchanged bit set means the feature is already on, so the existing config is reused
        // and no new reader is built.
        if (newFeatures == features) {
            strictConfig = config;
        } else {
            strictConfig = new l31(config, config.l, newFeatures);
        }
        // A new config means a new reader is needed: every field of the old reader except its
        // config is copied into a fresh instance so only the feature bits differ.
        if (strictConfig != config) {
            hk3 strictReader = new hk3();
            strictReader.l = strictConfig;
            strictReader.m = reader.m;
            strictReader.q = reader.q;
            strictReader.n = reader.n;
            strictReader.o = reader.o;
            strictReader.p = reader.p;
            strictConfig.u();
            // Keeps the field writes above from being reordered after the store that publishes the
            // new reader, so another thread that receives it sees its fields filled.
            VarHandle.storeStoreFence();
            reader = strictReader;
        }
        ResponseParser result = new ResponseParser((byte) 13);
        result.reader = reader;
        // Same ordering guarantee for the parser: its reader field is written before the parser
        // reference is returned and possibly shared.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Builds a human-readable error message for a non-2xx response.
     */
    public static final String buildErrorMessage(
        int statusCode,
        ResponseHeaders headers,
        JsonElement2 body,
        String url
    ) {
        // Try to get an error message from the response body
        String[] messageCandidates = new String[2];
        // Path error.message; the loop below descends one key per step and ends with null as soon
        // as a step meets a non-object or a missing key.
        String[] messageKeys = {"error", "message"};
        JsonElement2 messageNode = body;
        Object messageValue;
        try {
            // For body {"error":{"message":"bad"}} the first step yields the inner object and the
            // second yields the string node "bad"; for body "text" the first step already gives
            // null.
            for (int i = 0; i < messageKeys.length; i++) {
                String key = messageKeys[i];
                Map map;
                if (messageNode != null && (map = (Map) messageNode.asObject().orElse(null)) != null) {
                    messageNode = (JsonElement2) map.get(key);
                } else {
                    messageNode = null;
                }
            }
            if (messageNode != null) {
                // The visitor turns the node found at the end of the path into the message value;
                // the catch below maps an IllegalArgumentException from it to no value.
                messageValue = messageNode.accept(new MessageTextVisitor());
            } else {
                messageValue = null;
            }
        } catch (IllegalArgumentException e) {
            // A failure to read the value is treated like an absent field, so message building
            // never fails because of an odd body shape.
            messageValue = null;
        }
        messageCandidates[0] = (String) Optional.ofNullable(messageValue).orElse(null);
        // Second candidate: the body itself when it is a JSON string, so a plain string body is
        // used as the message when error.message is absent or empty.
        messageCandidates[1] = (String) body.asString().orElse(null);
        // Picks error.message first, then a string body; empty strings are skipped, so
        // {"error":{"message":""}} falls through to the second candidate.
        String bodyMessage = firstNonEmpty(messageCandidates);

        // If no message was found, stringify the body, unless the body is JSON null.
        String message;
        // bodyMessage stays null here when neither candidate gave a non-empty string; it is also
        // checked again later to decide whether details are printed.
        if (bodyMessage == null) {
            if (body instanceof NullValue) {
                message = null;
            } else {
                // Any other body without a usable message is serialized whole with the default
                // mapper, so an object body such as {"x":1} becomes its JSON text.
                message = JsonMapperHolder.defaultMapper.y(body);
            }
        } else {
            message = bodyMessage;
        }

        // Reached with a null message for a JSON null body, giving for example "502 status code
        // (no body)".
        if (message == null) {
            message = statusCode + " status code (no body)";
        } else if (statusCode >= 400) {
            message = statusCode + " " + message;
        }

        String[] errorCodeCandidates = new String[1];
        // Same path walk for error.details.error_code, which is also the code forResponse uses for
        // its table lookup.
        String[] errorCodeKeys = {"error", "details", "error_code"};
        JsonElement2 errorCodeNode = body;
        Object errorCodeValue;
        try {
            for (int i = 0; i < errorCodeKeys.length; i++) {
                String key = errorCodeKeys[i];
                Map map;
                if (errorCodeNode != null && (map = (Map) errorCodeNode.asObject().orElse(null)) != null) {
                    errorCodeNode = (JsonElement2) map.get(key);
                } else {
                    errorCodeNode = null;
                }
            }
            if (errorCodeNode != null) {
                errorCodeValue = errorCodeNode.accept(new ErrorCodeVisitor());
            } else {
                errorCodeValue = null;
            }
        } catch (IllegalArgumentException e) {
            errorCodeValue = null;
        }
        errorCodeCandidates[0] = (String) Optional.ofNullable(errorCodeValue).orElse(null);
        String errorCode = firstNonEmpty(errorCodeCandidates);
        // Each structured field is either a labelled string or null; the nulls are dropped when
        // the suffix is built.
        String errorCodeField = errorCode != null ? "error_code: ".concat(errorCode) : null;

        // The request id header wins over the one in the body
        String[] requestIdCandidates = new String[2];
        // The first value of the request-id header, or null when the header has no values, is the
        // first candidate, so it wins over the body whenever it is non-empty.
        requestIdCandidates[0] = (String) kotlin.collections.CollectionsKt.firstOrNull(headers.values("request-id"));
        String[] requestIdKeys = {"request_id"};
        JsonElement2 requestIdNode = body;
        Object requestIdValue;
        try {
            for (int i = 0; i < requestIdKeys.length; i++) {
                String key = requestIdKeys[i];
                Map map;
                if (requestIdNode != null && (map = (Map) requestIdNode.asObject().orElse(null)) != null) {
                    requestIdNode = (JsonElement2) map.get(key);
                } else {
                    requestIdNode = null;
                }
            }
            if (requestIdNode != null) {
                requestIdValue = requestIdNode.accept(new RequestIdVisitor());
            } else {
                requestIdValue = null;
            }
        } catch (IllegalArgumentException e) {
            requestIdValue = null;
        }
        // The body's top-level request_id is the fallback, used when the header is missing or
        // empty.
        requestIdCandidates[1] = (String) Optional.ofNullable(requestIdValue).orElse(null);
        String requestId = firstNonEmpty(requestIdCandidates);
        String requestIdField = requestId != null ? "request_id: ".concat(requestId) : null;
        // The url is shown as-is under the label "path:"; a null url adds no field.
        String pathField = url != null ? "path: ".concat(url) : null;

        String[] typeCandidates = new String[1];
        // Path error.type, which is read with its own visitor and shown with the label "type:".
        String[] typeKeys = {"error", "type"};
        JsonElement2 typeNode = body;
        Object typeValue;
        try {
            for (int i = 0; i < typeKeys.length; i++) {
                String key = typeKeys[i];
                Map map;
                if (typeNode != null && (map = (Map) typeNode.asObject().orElse(null)) != null) {
                    typeNode = (JsonElement2) map.get(key);
                } else {
                    typeNode = null;
                }
            }
            if (typeNode != null) {
                typeValue = typeNode.accept(new ErrorTypeVisitor());
            } else {
                typeValue = null;
            }
        } catch (IllegalArgumentException e) {
            typeValue = null;
        }
        typeCandidates[0] = (String) Optional.ofNullable(typeValue).orElse(null);
        String errorType = firstNonEmpty(typeCandidates);

        // Fields keep this fixed order: error code, request id, path, type; only the non-null ones
        // remain.
        ArrayList structuredFields = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new String[]{
            errorCodeField,
            requestIdField,
            pathField,
            errorType != null ? "type: ".concat(errorType) : null
        });
        // With no fields the suffix is empty; otherwise, for example, request id req_1 and type
        // rate_limit_error give " (request_id: req_1, type: rate_limit_error)".
        String contextSuffix = structuredFields.isEmpty()
            ? ""
            : StringBuilders.appendAndBuild(new StringBuilder(" ("), String.join(", ", structuredFields), ')');

        // Path error.details; the value found here may be printed in full after the message.
        String[] detailsKeys = {"error", "details"};
        JsonElement2 detailsNode = body;
        Object detailsValue;
        try {
            for (int i = 0; i < detailsKeys.length; i++) {
                String key = detailsKeys[i];
                Map map;
                if (detailsNode != null && (map = (Map) detailsNode.asObject().orElse(null)) != null) {
                    detailsNode = (JsonElement2) map.get(key);
                } else {
                    detailsNode = null;
                }
            }
            if (detailsNode != null) {
                detailsValue = detailsNode.accept(new DetailsVisitor());
            } else {
                detailsValue = null;
            }
        } catch (IllegalArgumentException e) {
            detailsValue = null;
        }
        JsonElement2 details = (JsonElement2) Optional.ofNullable(detailsValue).orElse(null);
        String detailsSuffix = null;
        if (details != null) {
            // Details are only printed next to a message taken from the body
            if (bodyMessage != null) {
                Optional objectValue = details.asObject();
                ObjectMapCheck check = new ObjectMapCheck((byte) 20);
                FunctionAdapter adapter = new FunctionAdapter((byte) 1);
                adapter.function = check;
                VarHandle.storeStoreFence();
                // For an object, the wrapped check decides whether the details are kept; for
                // anything else the fallback keeps them unless the node is a JsonMissing.
                if (!(Boolean) objectValue.map(adapter).orElse(!(details instanceof JsonMissing))) {
                    details = null;
                }
            } else {
                details = null;
            }
            if (details != null) {
                od2 mapper = JsonMapperHolder.defaultMapper;
                p41 printer = new p41();
                // Kept details are serialized with the default mapper and a p41 instance and
                // placed after a blank line, so they sit on their own lines below the message.
                detailsSuffix = "\n\n".concat(mapper.k(mapper.q, printer).c(details));
            }
        }

        // Hands over the status-prefixed message, the structured suffix and the details text,
        // which is an empty string when no details are printed.
        return ErrorMessageFormatter.join(message, contextSuffix, detailsSuffix != null ? detailsSuffix : "");
    }

    /**
     * Returns the first candidate that is neither null nor empty, or null when every candidate is
     * null or empty; for example ("", null, "abc") gives "abc", and an empty argument list gives
     * null.
     */
    public static final String firstNonEmpty(String... candidates) {
        for (String candidate : candidates) {
            if (candidate != null && candidate.length() != 0) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * The error for a response that isn't a success: the one that errorCodes holds for its status
     * and error.details.error_code, else a general one, with the message of buildErrorMessage.
     */
    public static final Emitter forResponse(int statusCode, FrozenMultiMap headers, JsonElement2 body, String url) {
        // The message is built first so that it can be passed to the factory or set on the default
        // error.
        String message = buildErrorMessage(statusCode, headers, body, url);
        JsonElement2 node = body;
        // Walks error.details.error_code the same way buildErrorMessage does, ending with null
        // when any step meets a non-object or a missing key.
        for (String key : new String[] {"error", "details", "error_code"}) {
            Map map = node == null ? null : (Map) node.asObject().orElse(null);
            node = map == null ? null : (JsonElement2) map.get(key);
        }
        // A missing code leaves errorCode null; no key in the table has a null code, so such
        // responses always take the default branch.
        String errorCode = node == null ? null : (String) node.accept(new ErrorCodeVisitor());
        // The status is boxed to match the Integer in the keys; for example status 404 with code
        // "thread_not_found" finds its entry, while the same code with status 400 does not.
        TernaryOperation factory = (TernaryOperation) errorCodes.get(new br3(statusCode, errorCode));
        Emitter error;
        // A matched factory receives headers, body and the built message and returns the specific
        // error object.
        if (factory != null) {
            error = (Emitter) factory.apply(headers, body, message);
        } else {
            // Unknown (status, code) pairs get a general error whose name field carries the built
            // message.
            error = new DefaultEmitter(headers, body, (byte) 0);
            error.name = message;
        }
        // Set after either branch, so every returned error carries the response status no matter
        // which factory built it.
        error.statusCode = statusCode;
        return error;
    }
}
