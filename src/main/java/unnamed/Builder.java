/*
 * Mutable builder for FragmentMessage with three sub-message fields and a repeated items list,
 * whose presence and ownership are tracked in bitField. buildPartial snapshots the fields into a
 * message, and build also rejects uninitialized results. mergeFromMessage folds another message in
 * field by field, and clone and both mergeFrom overloads route through it. Instances should come
 * from create(), so merges and snapshots start from defaults rather than null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Builder extends ExtensibleBuilderBase {
    /**
     * Bits 1, 2 and 4 mark value, options and metadata as set; bit 8 means items is a private
     * mutable ArrayList this builder may append to.
     */
    public int bitField;
    public ValueMessage value;
    public OptionsMessage options;
    public MetadataMessage metadata;
    public List items;

    public static Builder create() {
        Builder builder = new Builder();
        builder.value = ValueMessage.DEFAULT_INSTANCE;
        builder.options = OptionsMessage.DEFAULT_INSTANCE;
        builder.metadata = MetadataMessage.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBase build() {
        FragmentMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new IncompleteMessageException();
    }

    @Override
    public final Object clone() {
        // Copying goes through a built snapshot, so the clone gets its own bitField and, on its
        // first append, its own items list.
        Builder copy = create();
        copy.mergeFromMessage(buildPartial());
        return copy;
    }

    @Override
    public final FetchRequest mergeFrom(LiteMessage message) {
        mergeFromMessage((FragmentMessage) message);
        return this;
    }

    public final FragmentMessage buildPartial() {
        FragmentMessage message = new FragmentMessage(this);
        message.initializedCache = -1;
        message.sizeCache = -1;
        message.unknownFields = this.unknownFields;
        int from = this.bitField;
        // Presence bits 1, 2 and 4 are copied to the message, but bit 8 is not; for example,
        // bitField 0b1011 gives the message 0b0011.
        int to = (from & 1) != 1 ? 0 : 1;
        message.value = this.value;
        if ((from & 2) == 2) {
            to |= 2;
        }
        message.options = this.options;
        if ((from & 4) == 4) {
            to |= 4;
        }
        message.metadata = this.metadata;
        if ((from & 8) == 8) {
            // Freezes the list the message will share and clears bit 8, so a later merge copies it
            // before appending instead of mutating the built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -9;
        }
        message.items = this.items;
        message.bitField = to;
        return message;
    }

    public final void mergeFromMessage(FragmentMessage message) {
        if (message == FragmentMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            ValueMessage incoming = message.value;
            // An unset or default local value is simply replaced; two real values are merged
            // through a fresh MessageBuilder, the local one first and then the incoming one.
            if ((this.bitField & 1) != 1 || this.value == ValueMessage.DEFAULT_INSTANCE) {
                this.value = incoming;
            } else {
                MessageBuilder builder = new MessageBuilder((byte) 3);
                builder.entries = StringLists.EMPTY;
                builder.mergeValue(this.value);
                builder.mergeValue(incoming);
                this.value = builder.buildValue();
            }
            this.bitField |= 1;
        }
        if ((message.bitField & 2) == 2) {
            OptionsMessage incoming = message.options;
            if ((this.bitField & 2) != 2 || this.options == OptionsMessage.DEFAULT_INSTANCE) {
                this.options = incoming;
            } else {
                MessageBuilder builder = new MessageBuilder((byte) 1);
                builder.entries = Collections.EMPTY_LIST;
                builder.mergeOptions(this.options);
                builder.mergeOptions(incoming);
                this.options = builder.buildOptions();
            }
            this.bitField |= 2;
        }
        if ((message.bitField & 4) == 4) {
            MetadataMessage incoming = message.metadata;
            // Metadata follows the same replace-or-merge rule, through MetadataBuilder.
            if ((this.bitField & 4) != 4 || this.metadata == MetadataMessage.DEFAULT_INSTANCE) {
                this.metadata = incoming;
            } else {
                MetadataBuilder builder = MetadataBuilder.create();
                builder.mergeFrom(this.metadata);
                builder.mergeFrom(incoming);
                this.metadata = builder.buildPartial();
            }
            this.bitField |= 4;
        }
        // An empty incoming list changes nothing. An empty local list adopts the incoming one
        // without copying and clears bit 8 so it is not appended to; otherwise the local list is
        // copied into an ArrayList once and then extended.
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 8;
                }
                this.items.addAll(message.items);
            }
        }
        mergeExtensionFields(message);
        // Unknown fields accumulate, local ones first.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public final FetchRequest mergeFrom(CodedInput input, ExtensionLookup extensions) throws ProtoParseException {
        FragmentMessage partial = null;
        FragmentMessage parsed;
        try {
            try {
                parsed = (FragmentMessage) FragmentMessage.PARSER.parse(input, extensions);
            } catch (ProtoParseException e) {
                // The partially parsed message is captured before rethrowing so the outer handler
                // can merge it; any other throwable leaves it null and is rethrown unmerged.
                partial = (FragmentMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keeps whatever was read before the failure
            if (partial != null) {
                mergeFromMessage(partial);
            }
            throw th;
        }
        mergeFromMessage(parsed);
        return this;
    }
}
