/*
 * Defines two protocol buffer message types with their builders: an outer message with three int64
 * fields and an optional nested message field, and the nested type with one string field and seven
 * integer fields. Bytes come in through each type's static PARSER, which calls a private
 * constructor that reads tags in a loop and fills the fields; writeTo and getSerializedSize turn
 * the fields back into bytes. Each Builder holds a mutable copy of the fields and produces
 * immutable messages through buildPartial. The static block at the end builds the descriptors and
 * field accessor tables, which getDescriptor and the reflective accessors read. Until that block
 * has run, those descriptor fields are null.
 */
package com.garvobex.gosleep.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Only a holder: it has no instance state, and its static fields carry the descriptors shared by
 * both nested message classes and their builders.
 */
public final class SCLoginMessageOuterClass {
  /**
   * The private constructor keeps the holder from being instantiated, so everything in it is
   * reached through static members.
   */
  private SCLoginMessageOuterClass() {}
  /**
   * The cast picks the ExtensionRegistryLite overload below, so both overloads share one body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Both message classes extend GeneratedMessageV3 rather than an extendable base, so there is
   * nothing to register and the body stays empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Both the immutable message and its Builder implement this interface, so code that only reads
   * the fields can take either one without building first.
   */
  public interface SCLoginMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.garvobex.gosleep.bean.SCLoginMessage)
      MessageOrBuilder {

    /**
     * <code>int64 gold = 1;</code>
     * @return The gold.
     */
    long getGold();

    /**
     * <code>int64 gold_deposit = 2;</code>
     * @return The goldDeposit.
     */
    long getGoldDeposit();

    /**
     * <code>int64 ticket = 3;</code>
     * @return The ticket.
     */
    long getTicket();

    /**
     * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
     * @return Whether the matchInfo field is set.
     */
    boolean hasMatchInfo();
    /**
     * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
     * @return The matchInfo.
     */
    com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify getMatchInfo();
    /**
     * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
     */
    com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder getMatchInfoOrBuilder();
  }
  /**
   * Protobuf type {@code com.garvobex.gosleep.bean.SCLoginMessage}
   */
  public  static final class SCLoginMessage extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.garvobex.gosleep.bean.SCLoginMessage)
      SCLoginMessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use SCLoginMessage.newBuilder() to construct.
    private SCLoginMessage(GeneratedMessageV3.Builder<?> builder) {
      // Only Builder.buildPartial calls this constructor, and it assigns every field of the new
      // instance right after the call returns.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; Java's defaults
     * already leave the three longs at 0 and matchInfo_ at null, which are the values a missing
     * field must read as.
     */
    private SCLoginMessage() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Tags the parser does not recognise are kept here per instance, so a parse followed by
      // writeTo emits them again instead of dropping them.
      return this.unknownFields;
    }
    /**
     * Reads one whole message from the stream; PARSER.parsePartialFrom is the only caller. Each
     * field that appears overwrites the value set so far, so when a scalar is repeated on the wire
     * the last value wins.
     */
    private SCLoginMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is rejected before any byte is read, so a null argument fails without moving
      // the input.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
      // The loop ends when readTag reports the end of input or when the unknown-field handler
      // reports that it cannot go on.
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three bits, combined with the wire type in the
        // low three bits.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, so reaching the end of the buffer or the
          // limit of an embedded message ends the parse normally.
          case 0:
            done = true;
            break;
          // 8 is field 1 with wire type 0 (1 << 3 | 0); tags 16 and 24 below are fields 2 and 3
          // with that same varint wire type.
          case 8: {

            gold_ = input.readInt64();
            break;
          }
          case 16: {

            goldDeposit_ = input.readInt64();
            break;
          }
          case 24: {

            ticket_ = input.readInt64();
            break;
          }
          // 34 is field 4 with wire type 2 (4 << 3 | 2), a length-prefixed nested message.
          case 34: {
            com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder subBuilder = null;
            // When field 4 occurs twice, the second copy is merged into the first rather than
            // replacing it: a first copy with room_id 3 and a second with desk_id 9 give one value
            // holding both.
            if (matchInfo_ != null) {
              subBuilder = matchInfo_.toBuilder();
            }
            matchInfo_ = input.readMessage(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(matchInfo_);
              matchInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag, including fields 1 to 3 arriving with an unexpected wire type, is kept
          // in unknownFields; when the handler returns false the loop stops.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The half-filled message goes with the exception, so Builder.mergeFrom can still take the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so that callers only see InvalidProtocolBufferException,
      // which also carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the partial message attached to the exception still
      // has an unknown field set that is not null.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The descriptor is assigned in the outer class's static block, which has already run by the
      // time any nested class can be used.
      return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is shared by message and builder and is filled in on first use, binding
      // the field names listed in the static block to this class and its Builder.
      return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.class, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.Builder.class);
    }

    /**
     * The field-number constants are mixed into hashCode; they match the numbers the parser and
     * writeTo use for each field.
     */
    public static final int GOLD_FIELD_NUMBER = 1;
    private long gold_;
    /**
     * <code>int64 gold = 1;</code>
     * @return The gold.
     */
    @Override
    public long getGold() {
      return gold_;
    }

    public static final int GOLD_DEPOSIT_FIELD_NUMBER = 2;
    private long goldDeposit_;
    /**
     * <code>int64 gold_deposit = 2;</code>
     * @return The goldDeposit.
     */
    @Override
    public long getGoldDeposit() {
      return goldDeposit_;
    }

    public static final int TICKET_FIELD_NUMBER = 3;
    private long ticket_;
    /**
     * <code>int64 ticket = 3;</code>
     * @return The ticket.
     */
    @Override
    public long getTicket() {
      return ticket_;
    }

    public static final int MATCH_INFO_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent; this is the only field of this message with its own presence
     * check.
     */
    private com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify matchInfo_;
    /**
     * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
     * @return Whether the matchInfo field is set.
     */
    @Override
    public boolean hasMatchInfo() {
      // A nested message set to its default instance still counts as present here, unlike the
      // scalar fields, which cannot tell 0 from unset.
      return matchInfo_ != null;
    }
    /**
     * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
     * @return The matchInfo.
     */
    @Override
    public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify getMatchInfo() {
      // Readers never get null: an absent field reads as the nested type's shared default
      // instance, so hasMatchInfo is the only way to tell absence apart.
      return matchInfo_ == null ? com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.getDefaultInstance() : matchInfo_;
    }
    /**
     * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
     */
    @Override
    public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder getMatchInfoOrBuilder() {
      return getMatchInfo();
    }

    /**
     * A memo byte: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so the check always succeeds and the cached answer is always 1.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Each scalar is written only when it is not 0, so a message with all fields at their
      // defaults and no unknown fields writes zero bytes.
      if (gold_ != 0L) {
        output.writeInt64(1, gold_);
      }
      if (goldDeposit_ != 0L) {
        output.writeInt64(2, goldDeposit_);
      }
      if (ticket_ != 0L) {
        output.writeInt64(3, ticket_);
      }
      // A present nested message is written even when it is empty: setting it to the default
      // instance costs two bytes, one for tag 34 and one for the length 0.
      if (matchInfo_ != null) {
        output.writeMessage(4, getMatchInfo());
      }
      // Unknown fields go last, after the known fields in ascending field-number order.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; the message cannot change after it is built, so the cached size
      // stays valid for the life of the instance.
      int size = memoizedSize;
      if (size != -1) return size;

      // Each term below sits behind the same zero or null test that writeTo uses, so the size
      // always equals the byte count writeTo will produce.
      size = 0;
      if (gold_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, gold_);
      }
      if (goldDeposit_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, goldDeposit_);
      }
      if (ticket_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, ticket_);
      }
      if (matchInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getMatchInfo());
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity returns true at once without comparing fields.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage)) {
        // Objects of any other class are left to the base class comparison instead of failing the
        // cast below.
        return super.equals(obj);
      }
      com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage other = (com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage) obj;

      // Scalars are compared by value, so 0 and unset are the same: two messages that differ only
      // in whether gold was set to 0 are equal.
      if (getGold()
          != other.getGold()) return false;
      if (getGoldDeposit()
          != other.getGoldDeposit()) return false;
      if (getTicket()
          != other.getTicket()) return false;
      // Presence is compared before content, so an absent field and one set to an empty nested
      // message are not equal.
      if (hasMatchInfo() != other.hasMatchInfo()) return false;
      if (hasMatchInfo()) {
        if (!getMatchInfo()
            .equals(other.getMatchInfo())) return false;
      }
      // Unknown fields take part, so two messages with the same known fields but different
      // leftover tags compare unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 counts as not yet computed, so a message whose hash really is 0 recomputes it
      // on every call; the result is still the same each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The mix starts at 41 and the descriptor hash; each field then adds its number times 37 and
      // its value times 53, so equal values in different fields still move the hash differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + GOLD_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getGold());
      hash = (37 * hash) + GOLD_DEPOSIT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getGoldDeposit());
      hash = (37 * hash) + TICKET_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTicket());
      // The nested message takes part only when present, matching equals, which skips it when both
      // sides lack it.
      if (hasMatchInfo()) {
        hash = (37 * hash) + MATCH_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getMatchInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every overload hands off to PARSER, so all of them build through the stream constructor
      // above and differ only in the input type.
      return PARSER.parseFrom(data);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream overloads go through parseWithIOException, so an I/O failure reaches the caller
      // as a plain IOException and not only as a protocol error.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The delimited form reads a varint length first and parses only that many bytes, so several
      // messages written one after another on the same stream can be read back one by one.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance skips the merge, so a new builder starts with every
      // field at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage prototype) {
      // The prototype is merged, not copied, which means its zero scalars and absent nested
      // message leave the new builder's defaults as they are.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Every call returns a new Builder, so edits to it never touch this immutable message.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is the enclosing message's builder; the builder created here reports its
      // changes to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.garvobex.gosleep.bean.SCLoginMessage}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.garvobex.gosleep.bean.SCLoginMessage)
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.class, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.Builder.class);
      }

      // Construct using com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.newBuilder()
      private Builder() {
        // The method's only statement is a test with an empty body, so either way the builder
        // starts with no nested field builder and creates it later on demand.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the builder's unknown fields; the lines after it put each field back
        // to its default.
        super.clear();
        gold_ = 0L;

        goldDeposit_ = 0L;

        ticket_ = 0L;

        // Both branches null matchInfo_; the second also drops the nested field builder, so a
        // builder obtained earlier from getMatchInfoBuilder is no longer tied to this one.
        if (matchInfoBuilder_ == null) {
          matchInfo_ = null;
        } else {
          matchInfo_ = null;
          matchInfoBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor;
      }

      @Override
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage getDefaultInstanceForType() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.getDefaultInstance();
      }

      @Override
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage build() {
        // isInitialized is always true for this type, so build never throws and returns the same
        // message buildPartial would.
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage buildPartial() {
        // The private constructor is passed this builder, and the fields are then copied one by
        // one; the builder stays usable afterwards.
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage result = new com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage(this);
        result.gold_ = gold_;
        result.goldDeposit_ = goldDeposit_;
        result.ticket_ = ticket_;
        // When a nested field builder exists, its current state is built now, so later edits
        // through it do not reach the message returned here.
        if (matchInfoBuilder_ == null) {
          result.matchInfo_ = matchInfo_;
        } else {
          result.matchInfo_ = matchInfoBuilder_.build();
        }
        // onBuilt tells the base builder that a message has been built from it.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The base clone returns a new builder with the same field values, which can then be
        // edited apart from this one.
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // The reflective setters pass straight to the base class, which reaches the typed setters
        // through the field accessor table.
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Messages of this exact class take the typed merge below; anything else goes through the
        // base class's reflective merge.
        if (other instanceof com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage) {
          return mergeFrom((com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage other) {
        // Merging the shared default instance cannot change anything, so it returns at once, and
        // onChanged is not called.
        if (other == com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.getDefaultInstance()) return this;
        // Only non-zero scalars are copied: a builder with gold 5 keeps 5 after merging a message
        // with gold 0, and becomes 7 after merging one with gold 7, so a merge cannot reset a
        // field to 0.
        if (other.getGold() != 0L) {
          setGold(other.getGold());
        }
        if (other.getGoldDeposit() != 0L) {
          setGoldDeposit(other.getGoldDeposit());
        }
        if (other.getTicket() != 0L) {
          setTicket(other.getTicket());
        }
        // The nested message is merged field by field through mergeMatchInfo, not replaced.
        if (other.hasMatchInfo()) {
          mergeMatchInfo(other.getMatchInfo());
        }
        // Unknown fields from the other message are added to this builder's set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a whole message from the stream and merges it into this builder, so fields
        // already set stay unless the input overwrites them.
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the fields read so far are taken from the exception before it is
          // rethrown, and the finally block merges them.
          parsedMessage = (com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // The finally block runs on success and on failure alike, so a failed parse can still
          // leave part of the input merged into this builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder keeps its own copy of each field, separate from any message it has built.
       */
      private long gold_ ;
      /**
       * <code>int64 gold = 1;</code>
       * @return The gold.
       */
      @Override
      public long getGold() {
        return gold_;
      }
      /**
       * <code>int64 gold = 1;</code>
       * @param value The gold to set.
       * @return This builder for chaining.
       */
      public Builder setGold(long value) {
        
        gold_ = value;
        // onChanged marks the builder as changed and passes the notice up to any parent builder,
        // so an enclosing builder knows its child moved.
        onChanged();
        return this;
      }
      /**
       * <code>int64 gold = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGold() {
        
        gold_ = 0L;
        onChanged();
        return this;
      }

      private long goldDeposit_ ;
      /**
       * <code>int64 gold_deposit = 2;</code>
       * @return The goldDeposit.
       */
      @Override
      public long getGoldDeposit() {
        return goldDeposit_;
      }
      /**
       * <code>int64 gold_deposit = 2;</code>
       * @param value The goldDeposit to set.
       * @return This builder for chaining.
       */
      public Builder setGoldDeposit(long value) {
        
        goldDeposit_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 gold_deposit = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearGoldDeposit() {
        
        goldDeposit_ = 0L;
        onChanged();
        return this;
      }

      private long ticket_ ;
      /**
       * <code>int64 ticket = 3;</code>
       * @return The ticket.
       */
      @Override
      public long getTicket() {
        return ticket_;
      }
      /**
       * <code>int64 ticket = 3;</code>
       * @param value The ticket to set.
       * @return This builder for chaining.
       */
      public Builder setTicket(long value) {
        
        ticket_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 ticket = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTicket() {
        
        ticket_ = 0L;
        onChanged();
        return this;
      }

      private com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify matchInfo_ ;
      /**
       * The nested field lives in one of two places: matchInfo_ holds a plain message until
       * getMatchInfoFieldBuilder is first called, after which matchInfoBuilder_ holds it and
       * matchInfo_ stays null.
       */
      private SingleFieldBuilderV3<
          com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder> matchInfoBuilder_;
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       * @return Whether the matchInfo field is set.
       */
      public boolean hasMatchInfo() {
        // Either store counts as present, so once a nested field builder exists the field reads as
        // set even if nothing was ever put into it.
        return matchInfoBuilder_ != null || matchInfo_ != null;
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       * @return The matchInfo.
       */
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify getMatchInfo() {
        // Without a field builder, the plain value or the default instance is returned; with one,
        // getMessage returns its current state.
        if (matchInfoBuilder_ == null) {
          return matchInfo_ == null ? com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.getDefaultInstance() : matchInfo_;
        } else {
          return matchInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      public Builder setMatchInfo(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify value) {
        // The null check applies only on the plain-value path; the other branch hands the value to
        // the field builder.
        if (matchInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          matchInfo_ = value;
          onChanged();
        } else {
          // In field-builder mode the new value goes into the existing field builder, so a builder
          // obtained earlier from getMatchInfoBuilder keeps working.
          matchInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      public Builder setMatchInfo(
          com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder builderForValue) {
        if (matchInfoBuilder_ == null) {
          // The given builder is built right away, so later edits to it do not show up in this
          // field.
          matchInfo_ = builderForValue.build();
          onChanged();
        } else {
          matchInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      public Builder mergeMatchInfo(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify value) {
        // Without a field builder the merge produces a new message; with one, the field builder
        // merges in place.
        if (matchInfoBuilder_ == null) {
          if (matchInfo_ != null) {
            // A present value is merged with the new one: existing room_id 3 merged with a value
            // carrying desk_id 9 and room_id 4 gives room_id 4 and desk_id 9, since non-zero
            // fields of the argument win.
            matchInfo_ =
              com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.newBuilder(matchInfo_).mergeFrom(value).buildPartial();
          } else {
            // With nothing present the argument is stored as it is.
            matchInfo_ = value;
          }
          onChanged();
        } else {
          matchInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      public Builder clearMatchInfo() {
        // Clearing in field-builder mode also drops the field builder, returning to the
        // plain-value mode with the field absent.
        if (matchInfoBuilder_ == null) {
          matchInfo_ = null;
          onChanged();
        } else {
          matchInfo_ = null;
          matchInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder getMatchInfoBuilder() {

        // Creating the field builder makes hasMatchInfo true even if no field is ever set on it,
        // so calling this marks the field as present.
        onChanged();
        return getMatchInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder getMatchInfoOrBuilder() {
        // In field-builder mode this returns the live builder view rather than a built copy, so
        // reading through it costs no build.
        if (matchInfoBuilder_ != null) {
          return matchInfoBuilder_.getMessageOrBuilder();
        } else {
          return matchInfo_ == null ?
              com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.getDefaultInstance() : matchInfo_;
        }
      }
      /**
       * <code>.com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify match_info = 4;</code>
       */
      private SingleFieldBuilderV3<
          com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder> 
          getMatchInfoFieldBuilder() {
        // The field builder is created once, seeded with the current value or the default
        // instance, and tied to this builder so that its changes are reported here.
        if (matchInfoBuilder_ == null) {
          matchInfoBuilder_ = new SingleFieldBuilderV3<
              com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder>(
                  getMatchInfo(),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder holds the value; matchInfo_ is nulled so there is only
          // one source of truth.
          matchInfo_ = null;
        }
        return matchInfoBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are set through the proto3 variant of the base method.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.garvobex.gosleep.bean.SCLoginMessage)
    }

    // @@protoc_insertion_point(class_scope:com.garvobex.gosleep.bean.SCLoginMessage)
    private static final com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage DEFAULT_INSTANCE;
    static {
      // One shared default instance, created in the static block, backs getDefaultInstance,
      // newBuilder and the absent-field readers.
      DEFAULT_INSTANCE = new com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage();
    }

    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The parser's parsePartialFrom builds a message through the stream constructor; the base
     * parser's parseFrom methods wrap that call.
     */
    private static final Parser<SCLoginMessage>
        PARSER = new com.google.protobuf.AbstractParser<SCLoginMessage>() {
      @Override
      public SCLoginMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // A new message is made per parse; an error thrown here carries the partial message to the
        // caller.
        return new SCLoginMessage(input, extensionRegistry);
      }
    };

    public static Parser<SCLoginMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<SCLoginMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  /**
   * Read-only view shared by the nested message and its builder, so code that only reads can take
   * either one.
   */
  public interface EvtMatchNotifyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify)
      MessageOrBuilder {

    /**
     * <code>string uuid = 2;</code>
     * @return The uuid.
     */
    String getUuid();
    /**
     * <code>string uuid = 2;</code>
     * @return The bytes for uuid.
     */
    ByteString
        getUuidBytes();

    /**
     * <code>int32 room_type = 3;</code>
     * @return The roomType.
     */
    int getRoomType();

    /**
     * <code>int64 desk_id = 6;</code>
     * @return The deskId.
     */
    long getDeskId();

    /**
     * <code>int64 room_id = 7;</code>
     * @return The roomId.
     */
    long getRoomId();

    /**
     * <code>int32 front_match_type = 8;</code>
     * @return The frontMatchType.
     */
    int getFrontMatchType();

    /**
     * <code>int64 end_time = 9;</code>
     * @return The endTime.
     */
    long getEndTime();

    /**
     * <code>int32 match_entry_type = 10;</code>
     * @return The matchEntryType.
     */
    int getMatchEntryType();

    /**
     * <code>int64 match_entry_value = 11;</code>
     * @return The matchEntryValue.
     */
    long getMatchEntryValue();
  }
  /**
   * Protobuf type {@code com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify}
   */
  public  static final class EvtMatchNotify extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify)
      EvtMatchNotifyOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use EvtMatchNotify.newBuilder() to construct.
    private EvtMatchNotify(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Unlike the outer type's no-arg constructor, this one sets each default explicitly; the one
     * that matters is uuid_, which would otherwise be null rather than the empty string.
     */
    private EvtMatchNotify() {
      uuid_ = "";
      roomType_ = 0;
      deskId_ = 0L;
      roomId_ = 0L;
      frontMatchType_ = 0;
      endTime_ = 0L;
      matchEntryType_ = 0;
      matchEntryValue_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same loop as the outer message's parsing constructor: a later occurrence of a field
     * overwrites an earlier one, and unrecognised tags end up in unknownFields.
     */
    private EvtMatchNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 18 is field 2 with wire type 2 (2 << 3 | 2); readStringRequireUtf8 rejects bytes that
          // are not valid UTF-8, so a bad string fails the whole parse.
          case 18: {
            String s = input.readStringRequireUtf8();

            uuid_ = s;
            break;
          }
          // 24 is field 3 as a varint; the next cases, 48, 56, 64, 72, 80 and 88, are fields 6 to
          // 11 the same way (for example 6 << 3 = 48).
          case 24: {

            roomType_ = input.readInt32();
            break;
          }
          // No case exists for field numbers 1, 4 or 5, so such tags fall to the default branch
          // and are kept as unknown fields.
          case 48: {

            deskId_ = input.readInt64();
            break;
          }
          case 56: {

            roomId_ = input.readInt64();
            break;
          }
          case 64: {

            frontMatchType_ = input.readInt32();
            break;
          }
          case 72: {

            endTime_ = input.readInt64();
            break;
          }
          case 80: {

            matchEntryType_ = input.readInt32();
            break;
          }
          case 88: {

            matchEntryValue_ = input.readInt64();
            break;
          }
          // Unknown or mistyped tags are kept; when the handler returns false the loop stops, just
          // as at the end of input.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.class, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder.class);
    }

    public static final int UUID_FIELD_NUMBER = 2;
    /**
     * uuid_ holds either a String or a ByteString and is replaced by the other form on demand;
     * volatile makes that cached replacement visible to other threads reading the same message.
     */
    private volatile Object uuid_;
    /**
     * <code>string uuid = 2;</code>
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      // The first call on a ByteString decodes it and caches the String, so later calls return the
      // same object without decoding again.
      Object ref = uuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        uuid_ = s;
        return s;
      }
    }
    /**
     * <code>string uuid = 2;</code>
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
        getUuidBytes() {
      // The mirror of getUuid: a String is encoded to UTF-8 once and the bytes replace it in the
      // field.
      Object ref = uuid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        uuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * room_type is int32, so it is read with readInt32 and hashed by adding its value directly,
     * not through hashLong.
     */
    public static final int ROOM_TYPE_FIELD_NUMBER = 3;
    private int roomType_;
    /**
     * <code>int32 room_type = 3;</code>
     * @return The roomType.
     */
    @Override
    public int getRoomType() {
      return roomType_;
    }

    public static final int DESK_ID_FIELD_NUMBER = 6;
    private long deskId_;
    /**
     * <code>int64 desk_id = 6;</code>
     * @return The deskId.
     */
    @Override
    public long getDeskId() {
      return deskId_;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 7;
    private long roomId_;
    /**
     * <code>int64 room_id = 7;</code>
     * @return The roomId.
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }

    public static final int FRONT_MATCH_TYPE_FIELD_NUMBER = 8;
    private int frontMatchType_;
    /**
     * <code>int32 front_match_type = 8;</code>
     * @return The frontMatchType.
     */
    @Override
    public int getFrontMatchType() {
      return frontMatchType_;
    }

    public static final int END_TIME_FIELD_NUMBER = 9;
    private long endTime_;
    /**
     * <code>int64 end_time = 9;</code>
     * @return The endTime.
     */
    @Override
    public long getEndTime() {
      return endTime_;
    }

    public static final int MATCH_ENTRY_TYPE_FIELD_NUMBER = 10;
    private int matchEntryType_;
    /**
     * <code>int32 match_entry_type = 10;</code>
     * @return The matchEntryType.
     */
    @Override
    public int getMatchEntryType() {
      return matchEntryType_;
    }

    public static final int MATCH_ENTRY_VALUE_FIELD_NUMBER = 11;
    private long matchEntryValue_;
    /**
     * <code>int64 match_entry_value = 11;</code>
     * @return The matchEntryValue.
     */
    @Override
    public long getMatchEntryValue() {
      return matchEntryValue_;
    }

    /**
     * Same memo as the outer type: -1 unknown, and since no field is required, always 1 after the
     * first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Emptiness is tested on the bytes, which also caches the ByteString form, so the write that
      // follows can use it without encoding again.
      if (!getUuidBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, uuid_);
      }
      // As in the outer type, each number is written only when it is not 0, in ascending
      // field-number order.
      if (roomType_ != 0) {
        output.writeInt32(3, roomType_);
      }
      if (deskId_ != 0L) {
        output.writeInt64(6, deskId_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(7, roomId_);
      }
      if (frontMatchType_ != 0) {
        output.writeInt32(8, frontMatchType_);
      }
      if (endTime_ != 0L) {
        output.writeInt64(9, endTime_);
      }
      if (matchEntryType_ != 0) {
        output.writeInt32(10, matchEntryType_);
      }
      if (matchEntryValue_ != 0L) {
        output.writeInt64(11, matchEntryValue_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Uses the same emptiness test as writeTo, so an empty uuid adds nothing to the size.
      if (!getUuidBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, uuid_);
      }
      if (roomType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, roomType_);
      }
      if (deskId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, deskId_);
      }
      if (roomId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(7, roomId_);
      }
      if (frontMatchType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, frontMatchType_);
      }
      if (endTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(9, endTime_);
      }
      if (matchEntryType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, matchEntryType_);
      }
      if (matchEntryValue_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(11, matchEntryValue_);
      }
      size += unknownFields.getSerializedSize();
      // Cached once computed; the built message never changes, so the cached size stays valid.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify)) {
        return super.equals(obj);
      }
      com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify other = (com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify) obj;

      // The uuids are compared as decoded Strings, so a message holding the String form equals one
      // holding the same text as bytes.
      if (!getUuid()
          .equals(other.getUuid())) return false;
      if (getRoomType()
          != other.getRoomType()) return false;
      if (getDeskId()
          != other.getDeskId()) return false;
      if (getRoomId()
          != other.getRoomId()) return false;
      if (getFrontMatchType()
          != other.getFrontMatchType()) return false;
      if (getEndTime()
          != other.getEndTime()) return false;
      if (getMatchEntryType()
          != other.getMatchEntryType()) return false;
      if (getMatchEntryValue()
          != other.getMatchEntryValue()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing as the outer type; int fields add their value directly and long fields go
      // through hashLong to fold the 64 bits into an int.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UUID_FIELD_NUMBER;
      hash = (53 * hash) + getUuid().hashCode();
      hash = (37 * hash) + ROOM_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getRoomType();
      hash = (37 * hash) + DESK_ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getDeskId());
      hash = (37 * hash) + ROOM_ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRoomId());
      hash = (37 * hash) + FRONT_MATCH_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getFrontMatchType();
      hash = (37 * hash) + END_TIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getEndTime());
      hash = (37 * hash) + MATCH_ENTRY_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getMatchEntryType();
      hash = (37 * hash) + MATCH_ENTRY_VALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMatchEntryValue());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // All overloads delegate to PARSER and differ only in the input type.
      return PARSER.parseFrom(data);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, so several length-prefixed messages can be read one
      // after another from one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which gives a Builder with every field at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Every call returns a new Builder, so edits never reach this message.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify)
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotifyOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.class, com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.Builder.class);
      }

      // Construct using com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.newBuilder()
      private Builder() {
        // Same as the outer builder: the only statement is a test with an empty body.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Every field goes back to its default; uuid_ becomes the empty String form.
        super.clear();
        uuid_ = "";

        roomType_ = 0;

        deskId_ = 0L;

        roomId_ = 0L;

        frontMatchType_ = 0;

        endTime_ = 0L;

        matchEntryType_ = 0;

        matchEntryValue_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_descriptor;
      }

      @Override
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify getDefaultInstanceForType() {
        return com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.getDefaultInstance();
      }

      @Override
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify build() {
        // isInitialized is always true here, so build matches buildPartial and never throws.
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify buildPartial() {
        // Fields are copied one by one; uuid_ goes across in whichever form it holds, String or
        // ByteString.
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify result = new com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify(this);
        result.uuid_ = uuid_;
        result.roomType_ = roomType_;
        result.deskId_ = deskId_;
        result.roomId_ = roomId_;
        result.frontMatchType_ = frontMatchType_;
        result.endTime_ = endTime_;
        result.matchEntryType_ = matchEntryType_;
        result.matchEntryValue_ = matchEntryValue_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Only an instance of this exact class takes the typed merge; others go through the
        // reflective base merge.
        if (other instanceof com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify) {
          return mergeFrom((com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify other) {
        // Merging the default instance is a no-op and does not call onChanged.
        if (other == com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify.getDefaultInstance()) return this;
        // The raw field is copied rather than calling setUuid, so the stored form carries over
        // without the null and UTF-8 checks; an empty uuid in the other message leaves this one as
        // it is.
        if (!other.getUuid().isEmpty()) {
          uuid_ = other.uuid_;
          onChanged();
        }
        // Non-zero numbers overwrite: merging room_type 2 into a builder holding 5 gives 2, while
        // merging room_type 0 keeps 5.
        if (other.getRoomType() != 0) {
          setRoomType(other.getRoomType());
        }
        if (other.getDeskId() != 0L) {
          setDeskId(other.getDeskId());
        }
        if (other.getRoomId() != 0L) {
          setRoomId(other.getRoomId());
        }
        if (other.getFrontMatchType() != 0) {
          setFrontMatchType(other.getFrontMatchType());
        }
        if (other.getEndTime() != 0L) {
          setEndTime(other.getEndTime());
        }
        if (other.getMatchEntryType() != 0) {
          setMatchEntryType(other.getMatchEntryType());
        }
        if (other.getMatchEntryValue() != 0L) {
          setMatchEntryValue(other.getMatchEntryValue());
        }
        // Unknown fields from the merged message are added to this builder's set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify parsedMessage = null;
        try {
          // A failed parse still hands its partial message to the finally block, which merges it
          // before the exception leaves.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's uuid_ also holds either form; it is not volatile, since a builder is not
       * shared between threads.
       */
      private Object uuid_ = "";
      /**
       * <code>string uuid = 2;</code>
       * @return The uuid.
       */
      public String getUuid() {
        // A ByteString is decoded once and the String cached in the field.
        Object ref = uuid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          uuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string uuid = 2;</code>
       * @return The bytes for uuid.
       */
      public ByteString
          getUuidBytes() {
        // A String is encoded once to UTF-8 and the bytes cached in the field.
        Object ref = uuid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          uuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string uuid = 2;</code>
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          String value) {
        // Null is rejected; to reset the field, use clearUuid instead.
        if (value == null) {
    throw new NullPointerException();
  }
  
        uuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string uuid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        
        // The default instance's uuid is the empty string set by the no-arg constructor, so this
        // resets to "".
        uuid_ = getDefaultInstance().getUuid();
        onChanged();
        return this;
      }
      /**
       * <code>string uuid = 2;</code>
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8, so a value stored here always decodes in getUuid; the check
  // runs before the field is touched.
  checkByteStringIsUtf8(value);
        
        uuid_ = value;
        onChanged();
        return this;
      }

      private int roomType_ ;
      /**
       * <code>int32 room_type = 3;</code>
       * @return The roomType.
       */
      @Override
      public int getRoomType() {
        return roomType_;
      }
      /**
       * <code>int32 room_type = 3;</code>
       * @param value The roomType to set.
       * @return This builder for chaining.
       */
      public Builder setRoomType(int value) {
        
        // Any int is accepted, including 0, which then is not written by writeTo and reads back
        // the same as unset.
        roomType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 room_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomType() {
        
        roomType_ = 0;
        onChanged();
        return this;
      }

      private long deskId_ ;
      /**
       * <code>int64 desk_id = 6;</code>
       * @return The deskId.
       */
      @Override
      public long getDeskId() {
        return deskId_;
      }
      /**
       * <code>int64 desk_id = 6;</code>
       * @param value The deskId to set.
       * @return This builder for chaining.
       */
      public Builder setDeskId(long value) {
        
        // Any long is accepted; a value of 0 is not written by writeTo.
        deskId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 desk_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeskId() {
        
        deskId_ = 0L;
        onChanged();
        return this;
      }

      private long roomId_ ;
      /**
       * <code>int64 room_id = 7;</code>
       * @return The roomId.
       */
      @Override
      public long getRoomId() {
        return roomId_;
      }
      /**
       * <code>int64 room_id = 7;</code>
       * @param value The roomId to set.
       * @return This builder for chaining.
       */
      public Builder setRoomId(long value) {
        
        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 room_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomId() {
        
        roomId_ = 0L;
        onChanged();
        return this;
      }

      private int frontMatchType_ ;
      /**
       * <code>int32 front_match_type = 8;</code>
       * @return The frontMatchType.
       */
      @Override
      public int getFrontMatchType() {
        return frontMatchType_;
      }
      /**
       * <code>int32 front_match_type = 8;</code>
       * @param value The frontMatchType to set.
       * @return This builder for chaining.
       */
      public Builder setFrontMatchType(int value) {
        
        frontMatchType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 front_match_type = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearFrontMatchType() {
        
        frontMatchType_ = 0;
        onChanged();
        return this;
      }

      private long endTime_ ;
      /**
       * <code>int64 end_time = 9;</code>
       * @return The endTime.
       */
      @Override
      public long getEndTime() {
        return endTime_;
      }
      /**
       * <code>int64 end_time = 9;</code>
       * @param value The endTime to set.
       * @return This builder for chaining.
       */
      public Builder setEndTime(long value) {
        
        // Stored as given with no range check; negative values are allowed and are written as
        // ten-byte varints.
        endTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 end_time = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTime() {
        
        endTime_ = 0L;
        onChanged();
        return this;
      }

      private int matchEntryType_ ;
      /**
       * <code>int32 match_entry_type = 10;</code>
       * @return The matchEntryType.
       */
      @Override
      public int getMatchEntryType() {
        return matchEntryType_;
      }
      /**
       * <code>int32 match_entry_type = 10;</code>
       * @param value The matchEntryType to set.
       * @return This builder for chaining.
       */
      public Builder setMatchEntryType(int value) {
        
        matchEntryType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 match_entry_type = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearMatchEntryType() {
        
        matchEntryType_ = 0;
        onChanged();
        return this;
      }

      private long matchEntryValue_ ;
      /**
       * <code>int64 match_entry_value = 11;</code>
       * @return The matchEntryValue.
       */
      @Override
      public long getMatchEntryValue() {
        return matchEntryValue_;
      }
      /**
       * <code>int64 match_entry_value = 11;</code>
       * @param value The matchEntryValue to set.
       * @return This builder for chaining.
       */
      public Builder setMatchEntryValue(long value) {
        
        matchEntryValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 match_entry_value = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearMatchEntryValue() {
        
        matchEntryValue_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Unknown fields are replaced through the proto3 variant of the base method.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify)
    }

    // @@protoc_insertion_point(class_scope:com.garvobex.gosleep.bean.SCLoginMessage.EvtMatchNotify)
    private static final com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify DEFAULT_INSTANCE;
    static {
      // The shared default instance, with every field at the value set by the no-arg constructor.
      DEFAULT_INSTANCE = new com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify();
    }

    public static com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A new message comes from the stream constructor on every parse.
     */
    private static final Parser<EvtMatchNotify>
        PARSER = new com.google.protobuf.AbstractParser<EvtMatchNotify>() {
      @Override
      public EvtMatchNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EvtMatchNotify(input, extensionRegistry);
      }
    };

    public static Parser<EvtMatchNotify> parser() {
      return PARSER;
    }

    @Override
    public Parser<EvtMatchNotify> getParserForType() {
      return PARSER;
    }

    @Override
    public com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage.EvtMatchNotify getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  }

  /**
   * These four fields are set once in the static block below and read by getDescriptor and the
   * accessor-table methods of both message types.
   */
  private static final Descriptors.Descriptor
    internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_garvobex_gosleep_bean_SCLoginMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_fieldAccessorTable;

  /**
   * Returns the file-level descriptor; both messages' descriptors are found inside it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because the assigner callback sets it during internalBuildGeneratedFileFrom rather
   * than through a direct assignment.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor as escaped string literals; its field numbers and types must
    // agree with the tag cases, writeTo and the accessor names in this class.
    String[] descriptorData = {
      "\n\024SCLoginMessage.proto\022\031com.garvobex.gosle" +
      "ep.bean\"\311\002\n\016SCLoginMessage\022\014\n\004gold\030\001 \001(\003" +
      "\022\024\n\014gold_deposit\030\002 \001(\003\022\016\n\006ticket\030\003 \001(\003\022L" +
      "\n\nmatch_info\030\004 \001(\01328.com.garvobex.gosleep." +
      "bean.SCLoginMessage.EvtMatchNotify\032\264\001\n\016E" +
      "vtMatchNotify\022\014\n\004uuid\030\002 \001(\t\022\021\n\troom_type" +
      "\030\003 \001(\005\022\017\n\007desk_id\030\006 \001(\003\022\017\n\007room_id\030\007 \001(" +
      "\003\022\030\n\020front_match_type\030\010 \001(\005\022\020\n\010end_time" +
      "\030\t \001(\003\022\030\n\020match_entry_type\030\n \001(\005\022\031\n\021mat" +
      "ch_entry_value\030\013 \001(\003b\006proto3"
    };
    // The callback receives the built file descriptor and stores it in descriptor, which
    // getDescriptor reads in the lines that follow.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null means there are no extensions to register for this file.
            return null;
          }
        };
    // The empty array means the file depends on no other descriptor files; the assigner runs
    // inside this call, so descriptor is set when it returns.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 of the top-level message types is the outer message; this must come after the build
    // call, since getDescriptor is null until then.
    internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are in field declaration order; the table pairs each one with the field at the
    // same position and looks up the matching get, set, has and clear methods by that name.
    internal_static_com_garvobex_gosleep_bean_SCLoginMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor,
        new String[] { "Gold", "GoldDeposit", "Ticket", "MatchInfo", });
    // The nested type is taken as index 0 of the outer message's nested types, not from the file's
    // top level.
    internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_descriptor =
      internal_static_com_garvobex_gosleep_bean_SCLoginMessage_descriptor.getNestedTypes().get(0);
    // Eight names for the nested type's eight fields, in declaration order; a renamed accessor
    // method would break the reflective lookup done on first use.
    internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_garvobex_gosleep_bean_SCLoginMessage_EvtMatchNotify_descriptor,
        new String[] { "Uuid", "RoomType", "DeskId", "RoomId", "FrontMatchType", "EndTime", "MatchEntryType", "MatchEntryValue", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
