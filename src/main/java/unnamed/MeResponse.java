/*
 * Reply payload with ten fields: user, phone, a balance and optional cap in micros, a billing
 * period, models, an output token limit, a URL, top-up info and a boolean flag. Each field takes
 * part in equality, hashing and printing. $childSerializers has one slot per field in declaration
 * order.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class MeResponse {
    public static final MeResponseCompanion Companion = new MeResponseCompanion();

    /** What the backend client decodes a reply into (ApiClient: json.decode(MeResponse.serializer(), text)). */
    public static Class<MeResponse> serializer() {
        return MeResponse.class;
    }
    /**
     * Only index 5, the models list, gets a lazily created serializer; the other nine slots are
     * null.
     */
    public static final LazyReference[] $childSerializers = {null, null, null, null, null, CompositionLocals.lazy(LazyMode.PUBLICATION, new ChildSerializerFactory((byte) 28)), null, null, null, null};
    public UserInfo user;
    public PhoneInfo phone;
    public long balanceMicros;
    public Long capMicros;
    public BillingPeriod period;
    public List models;
    public int maxOutputTokens;
    public String mcpUrl;
    public TopupInfo topup;
    public boolean claudeLinked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResponse)) {
            return false;
        }
        MeResponse meResponse = (MeResponse) obj;
        // The three primitive fields are compared with ==, and every other field goes through
        // Objects2.areEqual, which is handed nullable values such as capMicros.
        return Objects2.areEqual(this.user, meResponse.user) && Objects2.areEqual(this.phone, meResponse.phone) && this.balanceMicros == meResponse.balanceMicros && Objects2.areEqual(this.capMicros, meResponse.capMicros) && Objects2.areEqual(this.period, meResponse.period) && Objects2.areEqual(this.models, meResponse.models) && this.maxOutputTokens == meResponse.maxOutputTokens && Objects2.areEqual(this.mcpUrl, meResponse.mcpUrl) && Objects2.areEqual(this.topup, meResponse.topup) && this.claudeLinked == meResponse.claudeLinked;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme. user, phone,
        // period and topup are dereferenced directly and must be non-null, while a null capMicros
        // contributes 0.
        int hash = HashingUtils.hashLong((this.phone.hashCode() + (this.user.hashCode() * 31)) * 31, 31, this.balanceMicros);
        Long capMicros = this.capMicros;
        return Boolean.hashCode(this.claudeLinked) + ((this.topup.hashCode() + HashingUtils.hashString(this.mcpUrl, AttributeTypes.hashInt(this.maxOutputTokens, HashingUtils.hashValue((this.period.hashCode() + ((hash + (capMicros == null ? 0 : capMicros.hashCode())) * 31)) * 31, 31, this.models), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are read into locals first, and the output is labelled "Me(" rather than with the
        // class name, giving Me(user=..., phone=..., ..., claudeLinked=...).
        UserInfo user = this.user;
        PhoneInfo phone = this.phone;
        long balanceMicros = this.balanceMicros;
        Long capMicros = this.capMicros;
        BillingPeriod period = this.period;
        List models = this.models;
        int maxOutputTokens = this.maxOutputTokens;
        String mcpUrl = this.mcpUrl;
        TopupInfo topup = this.topup;
        boolean claudeLinked = this.claudeLinked;
        StringBuilder sb = new StringBuilder();
        sb.append("Me(user=");
        sb.append(user);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", balanceMicros=");
        sb.append(balanceMicros);
        sb.append(", capMicros=");
        sb.append(capMicros);
        sb.append(", period=");
        sb.append(period);
        sb.append(", models=");
        sb.append(models);
        sb.append(", maxOutputTokens=");
        sb.append(maxOutputTokens);
        sb.append(", mcpUrl=");
        sb.append(mcpUrl);
        sb.append(", topup=");
        sb.append(topup);
        sb.append(", claudeLinked=");
        sb.append(claudeLinked);
        sb.append(")");
        return sb.toString();
    }
}
