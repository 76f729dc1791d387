/*
 * Describes the 60 serialized fields of UserProfileObject and copies their values between such an
 * object and a TypeDecoder or TypeEncoder. getFields gives each field an index, a name with its
 * bytes, and a declared type. decodeFields and encodeFields each build a 60-slot codec array in
 * which slot i serves field i, then pass it with the scheme itself to a DecoderHost or
 * EncoderHost. getFieldValue and setFieldValue read and write a UserProfileObject by that same
 * index, and newInstance supplies a blank object. Every method, including each small builder's
 * build(), first checks the hook in $ipChange and returns the dispatched result when the runtime
 * supports it.
 */
package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel;
import com.alibaba.obuf.android.scheme.BaseScheme;
import com.alibaba.obuf.android.scheme.Scheme;
import com.alibaba.obuf.android.serialization.TypeDecoder;
import com.alibaba.obuf.android.serialization.TypeEncoder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthOrgScheme;
import unnamed.BoxedBooleanCodecFactory;
import unnamed.ByteArrayCodecFactory;
import unnamed.DateCodecFactory;
import unnamed.DecoderHost;
import unnamed.EncoderHost;
import unnamed.EnumCodecFactory;
import unnamed.FieldDescriptor;
import unnamed.FloatCodecFactory;
import unnamed.GenericTypeInfo;
import unnamed.IntegerCodecFactory;
import unnamed.ListCodecFactory;
import unnamed.ListDecoderWrapper;
import unnamed.ListEncoderWrapper;
import unnamed.BooleanCodecFactory;
import unnamed.LongCodecFactory;
import unnamed.MapCodecFactory;
import unnamed.MapEncoderFactoryB;
import unnamed.NoOpCodecFactory;
import unnamed.NullCodecFactory;
import unnamed.PairCodecDecoder;
import unnamed.PersonStatusScheme;
import unnamed.ScalarCodecFactory;
import unnamed.SchemeSerializer;
import unnamed.StringEncoderFactory;
import unnamed.UserProfileSettingsScheme;

/**
 * Declares no instance fields of its own, so one scheme object can serve any number of
 * UserProfileObject instances. Nested field types get their codecs from schemes looked up through
 * the BaseScheme static helpers.
 */
public class UserProfileScheme extends BaseScheme {
    /**
     * Static, so one hook covers every instance of this class. Each anonymous builder further down
     * declares its own hook, which lets its build() be dispatched apart from the outer methods.
     */
    private static transient IpChange $ipChange;

    /**
     * Builds the table that fixes each field's position for every other method here. A field's
     * index must match its slot in decodeFields and in encodeFields, and its case in getFieldValue
     * and in setFieldValue. Inserting a field in the middle therefore shifts every later index in
     * all five places at once.
     */
    @Override
    public FieldDescriptor[] getFields() {
        IpChange ipChange = $ipChange;
        // When the runtime reports support for this method's string key, the whole body is
        // skipped. The dispatched call gets an Object array holding this, followed by any
        // arguments with primitives boxed, and its result is returned after a cast.
        if (AndroidInstantRuntime.support(ipChange, "1448283266")) {
            return (FieldDescriptor[]) ipChange.ipc$dispatch("1448283266", new Object[]{this});
        }
        // A fresh array and fresh descriptors are made on every call, so a caller that changes an
        // entry does not affect later calls. The length 60 must equal the number of slots filled
        // in decodeFields and encodeFields.
        FieldDescriptor[] fieldDescriptorArr = new FieldDescriptor[60];
        FieldDescriptor fieldDescriptor = new FieldDescriptor();
        // On every descriptor, index equals the array slot it is stored in. For example,
        // accountEmail sits at slot 0 with index 0, and workMobileStateCode sits at slot 59 with
        // index 59.
        fieldDescriptor.index = 0;
        fieldDescriptor.name = "accountEmail";
        // getBytes() with no argument uses the platform default charset. These names are plain
        // ASCII letters and digits, so an ASCII-compatible charset such as UTF-8 gives one byte
        // per character: 12 bytes for accountEmail.
        fieldDescriptor.nameBytes = "accountEmail".getBytes();
        // A plain Class describes a non-generic field. String.class and other reference classes
        // mark fields that may hold null, while the .TYPE constants used further down mark
        // primitive fields.
        fieldDescriptor.type = String.class;
        fieldDescriptorArr[0] = fieldDescriptor;
        FieldDescriptor fieldDescriptor2 = new FieldDescriptor();
        fieldDescriptor2.index = 1;
        fieldDescriptor2.name = "activeTime";
        fieldDescriptor2.nameBytes = "activeTime".getBytes();
        // Long.TYPE is the class of primitive long. setFieldValue therefore unboxes a Long into
        // this field, and getFieldValue hands it back boxed.
        fieldDescriptor2.type = Long.TYPE;
        fieldDescriptorArr[1] = fieldDescriptor2;
        FieldDescriptor fieldDescriptor3 = new FieldDescriptor();
        fieldDescriptor3.index = 2;
        fieldDescriptor3.name = "alias";
        fieldDescriptor3.nameBytes = "alias".getBytes();
        fieldDescriptor3.type = String.class;
        fieldDescriptorArr[2] = fieldDescriptor3;
        FieldDescriptor fieldDescriptor4 = new FieldDescriptor();
        fieldDescriptor4.index = 3;
        fieldDescriptor4.name = "aliasPinyin";
        fieldDescriptor4.nameBytes = "aliasPinyin".getBytes();
        fieldDescriptor4.type = String.class;
        fieldDescriptorArr[3] = fieldDescriptor4;
        FieldDescriptor fieldDescriptor5 = new FieldDescriptor();
        fieldDescriptor5.index = 4;
        fieldDescriptor5.name = "authOrgs";
        fieldDescriptor5.nameBytes = "authOrgs".getBytes();
        // GenericTypeInfo carries the raw type and its type arguments, here List with element type
        // AuthOrgObject. Every generic field in this method passes null as the third argument.
        fieldDescriptor5.type = new GenericTypeInfo(List.class, new Type[]{AuthOrgObject.class}, null);
        fieldDescriptorArr[4] = fieldDescriptor5;
        FieldDescriptor fieldDescriptor6 = new FieldDescriptor();
        fieldDescriptor6.index = 5;
        fieldDescriptor6.name = "avatarMediaId";
        fieldDescriptor6.nameBytes = "avatarMediaId".getBytes();
        fieldDescriptor6.type = String.class;
        fieldDescriptorArr[5] = fieldDescriptor6;
        FieldDescriptor fieldDescriptor7 = new FieldDescriptor();
        fieldDescriptor7.index = 6;
        fieldDescriptor7.name = "bizOrgInfo";
        fieldDescriptor7.nameBytes = "bizOrgInfo".getBytes();
        // bizOrgInfo, orgInfo at index 40, and the elements of authOrgs at index 4 all share the
        // type AuthOrgObject. All three take their codecs from the AuthOrgObject scheme in
        // decodeFields and encodeFields.
        fieldDescriptor7.type = AuthOrgObject.class;
        fieldDescriptorArr[6] = fieldDescriptor7;
        FieldDescriptor fieldDescriptor8 = new FieldDescriptor();
        fieldDescriptor8.index = 7;
        fieldDescriptor8.name = "city";
        fieldDescriptor8.nameBytes = "city".getBytes();
        fieldDescriptor8.type = String.class;
        fieldDescriptorArr[7] = fieldDescriptor8;
        FieldDescriptor fieldDescriptor9 = new FieldDescriptor();
        fieldDescriptor9.index = 8;
        fieldDescriptor9.name = "dingMemberObject";
        fieldDescriptor9.nameBytes = "dingMemberObject".getBytes();
        // dingMemberObject and dingTitle at index 10 are single nested objects. Their codecs come
        // from the schemes of their own classes, looked up with getScheme.
        fieldDescriptor9.type = DingMemberObject.class;
        fieldDescriptorArr[8] = fieldDescriptor9;
        FieldDescriptor fieldDescriptor10 = new FieldDescriptor();
        fieldDescriptor10.index = 9;
        fieldDescriptor10.name = "dingTalkId";
        fieldDescriptor10.nameBytes = "dingTalkId".getBytes();
        fieldDescriptor10.type = String.class;
        fieldDescriptorArr[9] = fieldDescriptor10;
        FieldDescriptor fieldDescriptor11 = new FieldDescriptor();
        fieldDescriptor11.index = 10;
        fieldDescriptor11.name = "dingTitle";
        fieldDescriptor11.nameBytes = "dingTitle".getBytes();
        fieldDescriptor11.type = DingTitleObject.class;
        fieldDescriptorArr[10] = fieldDescriptor11;
        FieldDescriptor fieldDescriptor12 = new FieldDescriptor();
        fieldDescriptor12.index = 11;
        fieldDescriptor12.name = "dob";
        fieldDescriptor12.nameBytes = "dob".getBytes();
        // Date.class is a reference type, so dob may hold null. setFieldValue stores any Date as
        // given.
        fieldDescriptor12.type = Date.class;
        fieldDescriptorArr[11] = fieldDescriptor12;
        FieldDescriptor fieldDescriptor13 = new FieldDescriptor();
        fieldDescriptor13.index = 12;
        fieldDescriptor13.name = "email";
        fieldDescriptor13.nameBytes = "email".getBytes();
        fieldDescriptor13.type = String.class;
        fieldDescriptorArr[12] = fieldDescriptor13;
        FieldDescriptor fieldDescriptor14 = new FieldDescriptor();
        fieldDescriptor14.index = 13;
        fieldDescriptor14.name = "extension";
        fieldDescriptor14.nameBytes = "extension".getBytes();
        fieldDescriptor14.type = String.class;
        fieldDescriptorArr[13] = fieldDescriptor14;
        FieldDescriptor fieldDescriptor15 = new FieldDescriptor();
        fieldDescriptor15.index = 14;
        fieldDescriptor15.name = "extensionMap";
        fieldDescriptor15.nameBytes = "extensionMap".getBytes();
        // The declared raw type is HashMap rather than Map, and setFieldValue casts to HashMap at
        // case 14. A TreeMap stored through setFieldValue would therefore throw
        // ClassCastException, while mUserTitleConfig at index 29 accepts any Map.
        fieldDescriptor15.type = new GenericTypeInfo(HashMap.class, new Type[]{String.class, String.class}, null);
        fieldDescriptorArr[14] = fieldDescriptor15;
        FieldDescriptor fieldDescriptor16 = new FieldDescriptor();
        fieldDescriptor16.index = 15;
        fieldDescriptor16.name = "familyOrgInfos";
        fieldDescriptor16.nameBytes = "familyOrgInfos".getBytes();
        // SimpleOrgInfoModel comes from the idl package, not from this model package, unlike the
        // other element types here.
        fieldDescriptor16.type = new GenericTypeInfo(List.class, new Type[]{SimpleOrgInfoModel.class}, null);
        fieldDescriptorArr[15] = fieldDescriptor16;
        FieldDescriptor fieldDescriptor17 = new FieldDescriptor();
        fieldDescriptor17.index = 16;
        fieldDescriptor17.name = "gender";
        fieldDescriptor17.nameBytes = "gender".getBytes();
        fieldDescriptor17.type = String.class;
        fieldDescriptorArr[16] = fieldDescriptor17;
        FieldDescriptor fieldDescriptor18 = new FieldDescriptor();
        fieldDescriptor18.index = 17;
        fieldDescriptor18.name = "hasRelation";
        fieldDescriptor18.nameBytes = "hasRelation".getBytes();
        // Boolean.class, not Boolean.TYPE: hasRelation and isActive at index 20 are the two boxed
        // boolean fields and may hold null. The five boolean fields at indices 21 to 25 are
        // primitive.
        fieldDescriptor18.type = Boolean.class;
        fieldDescriptorArr[17] = fieldDescriptor18;
        FieldDescriptor fieldDescriptor19 = new FieldDescriptor();
        fieldDescriptor19.index = 18;
        fieldDescriptor19.name = "industry";
        fieldDescriptor19.nameBytes = "industry".getBytes();
        fieldDescriptor19.type = String.class;
        fieldDescriptorArr[18] = fieldDescriptor19;
        FieldDescriptor fieldDescriptor20 = new FieldDescriptor();
        fieldDescriptor20.index = 19;
        fieldDescriptor20.name = "industryCode";
        fieldDescriptor20.nameBytes = "industryCode".getBytes();
        // Integer.TYPE marks a primitive int. industryCode, numberType, registerIdentity, status,
        // userType and ver all use it.
        fieldDescriptor20.type = Integer.TYPE;
        fieldDescriptorArr[19] = fieldDescriptor20;
        FieldDescriptor fieldDescriptor21 = new FieldDescriptor();
        fieldDescriptor21.index = 20;
        fieldDescriptor21.name = "isActive";
        fieldDescriptor21.nameBytes = "isActive".getBytes();
        fieldDescriptor21.type = Boolean.class;
        fieldDescriptorArr[20] = fieldDescriptor21;
        FieldDescriptor fieldDescriptor22 = new FieldDescriptor();
        fieldDescriptor22.index = 21;
        fieldDescriptor22.name = "isActive2";
        fieldDescriptor22.nameBytes = "isActive2".getBytes();
        // isActive2 is primitive while isActive one slot earlier is boxed. The two names differ
        // only by the trailing 2, and alphabetical order places isActive first.
        fieldDescriptor22.type = Boolean.TYPE;
        fieldDescriptorArr[21] = fieldDescriptor22;
        FieldDescriptor fieldDescriptor23 = new FieldDescriptor();
        fieldDescriptor23.index = 22;
        fieldDescriptor23.name = "isDataComplete";
        fieldDescriptor23.nameBytes = "isDataComplete".getBytes();
        fieldDescriptor23.type = Boolean.TYPE;
        fieldDescriptorArr[22] = fieldDescriptor23;
        FieldDescriptor fieldDescriptor24 = new FieldDescriptor();
        fieldDescriptor24.index = 23;
        fieldDescriptor24.name = "isFriend";
        fieldDescriptor24.nameBytes = "isFriend".getBytes();
        fieldDescriptor24.type = Boolean.TYPE;
        fieldDescriptorArr[23] = fieldDescriptor24;
        FieldDescriptor fieldDescriptor25 = new FieldDescriptor();
        fieldDescriptor25.index = 24;
        fieldDescriptor25.name = "isMyLocalContact";
        fieldDescriptor25.nameBytes = "isMyLocalContact".getBytes();
        fieldDescriptor25.type = Boolean.TYPE;
        fieldDescriptorArr[24] = fieldDescriptor25;
        FieldDescriptor fieldDescriptor26 = new FieldDescriptor();
        fieldDescriptor26.index = 25;
        fieldDescriptor26.name = "isOrgUser";
        fieldDescriptor26.nameBytes = "isOrgUser".getBytes();
        fieldDescriptor26.type = Boolean.TYPE;
        fieldDescriptorArr[25] = fieldDescriptor26;
        FieldDescriptor fieldDescriptor27 = new FieldDescriptor();
        fieldDescriptor27.index = 26;
        fieldDescriptor27.name = "jobPosition";
        fieldDescriptor27.nameBytes = "jobPosition".getBytes();
        fieldDescriptor27.type = String.class;
        fieldDescriptorArr[26] = fieldDescriptor27;
        FieldDescriptor fieldDescriptor28 = new FieldDescriptor();
        fieldDescriptor28.index = 27;
        fieldDescriptor28.name = "labels";
        fieldDescriptor28.nameBytes = "labels".getBytes();
        // A List of String. tagCodes at index 52 is declared the same way and gets the same codecs
        // in decodeFields and encodeFields.
        fieldDescriptor28.type = new GenericTypeInfo(List.class, new Type[]{String.class}, null);
        fieldDescriptorArr[27] = fieldDescriptor28;
        FieldDescriptor fieldDescriptor29 = new FieldDescriptor();
        fieldDescriptor29.index = 28;
        fieldDescriptor29.name = "latestVer";
        fieldDescriptor29.nameBytes = "latestVer".getBytes();
        fieldDescriptor29.type = Long.TYPE;
        fieldDescriptorArr[28] = fieldDescriptor29;
        FieldDescriptor fieldDescriptor30 = new FieldDescriptor();
        fieldDescriptor30.index = 29;
        fieldDescriptor30.name = "mUserTitleConfig";
        fieldDescriptor30.nameBytes = "mUserTitleConfig".getBytes();
        // Keys are String, and values are the nested type UserProfileObject.UserTitleConfig. Its
        // values get their codec from UserTitleConfigScheme, and in character-code order the
        // uppercase U puts this name before mobile.
        fieldDescriptor30.type = new GenericTypeInfo(Map.class, new Type[]{String.class, UserProfileObject.UserTitleConfig.class}, null);
        fieldDescriptorArr[29] = fieldDescriptor30;
        FieldDescriptor fieldDescriptor31 = new FieldDescriptor();
        fieldDescriptor31.index = 30;
        fieldDescriptor31.name = "mobile";
        fieldDescriptor31.nameBytes = "mobile".getBytes();
        fieldDescriptor31.type = String.class;
        fieldDescriptorArr[30] = fieldDescriptor31;
        FieldDescriptor fieldDescriptor32 = new FieldDescriptor();
        fieldDescriptor32.index = 31;
        fieldDescriptor32.name = "mobileDesensitize";
        fieldDescriptor32.nameBytes = "mobileDesensitize".getBytes();
        fieldDescriptor32.type = String.class;
        fieldDescriptorArr[31] = fieldDescriptor32;
        FieldDescriptor fieldDescriptor33 = new FieldDescriptor();
        fieldDescriptor33.index = 32;
        fieldDescriptor33.name = "nick";
        fieldDescriptor33.nameBytes = "nick".getBytes();
        fieldDescriptor33.type = String.class;
        fieldDescriptorArr[32] = fieldDescriptor33;
        FieldDescriptor fieldDescriptor34 = new FieldDescriptor();
        fieldDescriptor34.index = 33;
        fieldDescriptor34.name = "nickAlpha";
        fieldDescriptor34.nameBytes = "nickAlpha".getBytes();
        fieldDescriptor34.type = String.class;
        fieldDescriptorArr[33] = fieldDescriptor34;
        FieldDescriptor fieldDescriptor35 = new FieldDescriptor();
        fieldDescriptor35.index = 34;
        fieldDescriptor35.name = "nickPinyin";
        fieldDescriptor35.nameBytes = "nickPinyin".getBytes();
        fieldDescriptor35.type = String.class;
        fieldDescriptorArr[34] = fieldDescriptor35;
        FieldDescriptor fieldDescriptor36 = new FieldDescriptor();
        fieldDescriptor36.index = 35;
        fieldDescriptor36.name = "nickPinyinV2";
        fieldDescriptor36.nameBytes = "nickPinyinV2".getBytes();
        fieldDescriptor36.type = String.class;
        fieldDescriptorArr[35] = fieldDescriptor36;
        FieldDescriptor fieldDescriptor37 = new FieldDescriptor();
        fieldDescriptor37.index = 36;
        fieldDescriptor37.name = "nickV2";
        fieldDescriptor37.nameBytes = "nickV2".getBytes();
        fieldDescriptor37.type = String.class;
        fieldDescriptorArr[36] = fieldDescriptor37;
        FieldDescriptor fieldDescriptor38 = new FieldDescriptor();
        fieldDescriptor38.index = 37;
        fieldDescriptor38.name = "numberType";
        fieldDescriptor38.nameBytes = "numberType".getBytes();
        fieldDescriptor38.type = Integer.TYPE;
        fieldDescriptorArr[37] = fieldDescriptor38;
        FieldDescriptor fieldDescriptor39 = new FieldDescriptor();
        fieldDescriptor39.index = 38;
        fieldDescriptor39.name = "orgEmail";
        fieldDescriptor39.nameBytes = "orgEmail".getBytes();
        fieldDescriptor39.type = String.class;
        fieldDescriptorArr[38] = fieldDescriptor39;
        FieldDescriptor fieldDescriptor40 = new FieldDescriptor();
        fieldDescriptor40.index = 39;
        fieldDescriptor40.name = "orgIdList";
        fieldDescriptor40.nameBytes = "orgIdList".getBytes();
        // The element type is boxed Long because a type argument cannot be a primitive, unlike the
        // primitive long fields such as uid.
        fieldDescriptor40.type = new GenericTypeInfo(List.class, new Type[]{Long.class}, null);
        fieldDescriptorArr[39] = fieldDescriptor40;
        FieldDescriptor fieldDescriptor41 = new FieldDescriptor();
        fieldDescriptor41.index = 40;
        fieldDescriptor41.name = "orgInfo";
        fieldDescriptor41.nameBytes = "orgInfo".getBytes();
        fieldDescriptor41.type = AuthOrgObject.class;
        fieldDescriptorArr[40] = fieldDescriptor41;
        FieldDescriptor fieldDescriptor42 = new FieldDescriptor();
        fieldDescriptor42.index = 41;
        fieldDescriptor42.name = "orgInfoStr";
        fieldDescriptor42.nameBytes = "orgInfoStr".getBytes();
        fieldDescriptor42.type = String.class;
        fieldDescriptorArr[41] = fieldDescriptor42;
        FieldDescriptor fieldDescriptor43 = new FieldDescriptor();
        fieldDescriptor43.index = 42;
        fieldDescriptor43.name = "personStatus";
        fieldDescriptor43.nameBytes = "personStatus".getBytes();
        // Elements are PersonStatusObject. Their codec comes from PersonStatusScheme through a
        // builder in decodeFields and encodeFields.
        fieldDescriptor43.type = new GenericTypeInfo(List.class, new Type[]{PersonStatusObject.class}, null);
        fieldDescriptorArr[42] = fieldDescriptor43;
        FieldDescriptor fieldDescriptor44 = new FieldDescriptor();
        fieldDescriptor44.index = 43;
        fieldDescriptor44.name = "realName";
        fieldDescriptor44.nameBytes = "realName".getBytes();
        fieldDescriptor44.type = String.class;
        fieldDescriptorArr[43] = fieldDescriptor44;
        FieldDescriptor fieldDescriptor45 = new FieldDescriptor();
        fieldDescriptor45.index = 44;
        fieldDescriptor45.name = "registerIdentity";
        fieldDescriptor45.nameBytes = "registerIdentity".getBytes();
        fieldDescriptor45.type = Integer.TYPE;
        fieldDescriptorArr[44] = fieldDescriptor45;
        FieldDescriptor fieldDescriptor46 = new FieldDescriptor();
        fieldDescriptor46.index = 45;
        fieldDescriptor46.name = "registerOrgId";
        fieldDescriptor46.nameBytes = "registerOrgId".getBytes();
        fieldDescriptor46.type = Long.TYPE;
        fieldDescriptorArr[45] = fieldDescriptor46;
        FieldDescriptor fieldDescriptor47 = new FieldDescriptor();
        fieldDescriptor47.index = 46;
        fieldDescriptor47.name = "registerOrgName";
        fieldDescriptor47.nameBytes = "registerOrgName".getBytes();
        fieldDescriptor47.type = String.class;
        fieldDescriptorArr[46] = fieldDescriptor47;
        FieldDescriptor fieldDescriptor48 = new FieldDescriptor();
        fieldDescriptor48.index = 47;
        fieldDescriptor48.name = "registerReasonCode";
        fieldDescriptor48.nameBytes = "registerReasonCode".getBytes();
        fieldDescriptor48.type = String.class;
        fieldDescriptorArr[47] = fieldDescriptor48;
        FieldDescriptor fieldDescriptor49 = new FieldDescriptor();
        fieldDescriptor49.index = 48;
        fieldDescriptor49.name = "settings";
        fieldDescriptor49.nameBytes = "settings".getBytes();
        // settings is a single nested object whose scheme is UserProfileSettingsScheme.
        fieldDescriptor49.type = UserProfileSettingsObject.class;
        fieldDescriptorArr[48] = fieldDescriptor49;
        FieldDescriptor fieldDescriptor50 = new FieldDescriptor();
        fieldDescriptor50.index = 49;
        fieldDescriptor50.name = "stateCode";
        fieldDescriptor50.nameBytes = "stateCode".getBytes();
        fieldDescriptor50.type = String.class;
        fieldDescriptorArr[49] = fieldDescriptor50;
        FieldDescriptor fieldDescriptor51 = new FieldDescriptor();
        fieldDescriptor51.index = 50;
        fieldDescriptor51.name = "status";
        fieldDescriptor51.nameBytes = "status".getBytes();
        fieldDescriptor51.type = Integer.TYPE;
        fieldDescriptorArr[50] = fieldDescriptor51;
        FieldDescriptor fieldDescriptor52 = new FieldDescriptor();
        fieldDescriptor52.index = 51;
        fieldDescriptor52.name = "tag";
        fieldDescriptor52.nameBytes = "tag".getBytes();
        // tag, uid, registerOrgId, latestVer and activeTime are the five primitive long fields.
        // getFieldValue boxes each one and setFieldValue unboxes a Long for each.
        fieldDescriptor52.type = Long.TYPE;
        fieldDescriptorArr[51] = fieldDescriptor52;
        FieldDescriptor fieldDescriptor53 = new FieldDescriptor();
        fieldDescriptor53.index = 52;
        fieldDescriptor53.name = "tagCodes";
        fieldDescriptor53.nameBytes = "tagCodes".getBytes();
        fieldDescriptor53.type = new GenericTypeInfo(List.class, new Type[]{String.class}, null);
        fieldDescriptorArr[52] = fieldDescriptor53;
        FieldDescriptor fieldDescriptor54 = new FieldDescriptor();
        fieldDescriptor54.index = 53;
        fieldDescriptor54.name = "uid";
        fieldDescriptor54.nameBytes = "uid".getBytes();
        fieldDescriptor54.type = Long.TYPE;
        fieldDescriptorArr[53] = fieldDescriptor54;
        FieldDescriptor fieldDescriptor55 = new FieldDescriptor();
        fieldDescriptor55.index = 54;
        fieldDescriptor55.name = "uidCipher";
        fieldDescriptor55.nameBytes = "uidCipher".getBytes();
        fieldDescriptor55.type = String.class;
        fieldDescriptorArr[54] = fieldDescriptor55;
        FieldDescriptor fieldDescriptor56 = new FieldDescriptor();
        fieldDescriptor56.index = 55;
        fieldDescriptor56.name = "userDingTalkId";
        fieldDescriptor56.nameBytes = "userDingTalkId".getBytes();
        fieldDescriptor56.type = String.class;
        fieldDescriptorArr[55] = fieldDescriptor56;
        FieldDescriptor fieldDescriptor57 = new FieldDescriptor();
        fieldDescriptor57.index = 56;
        fieldDescriptor57.name = "userType";
        fieldDescriptor57.nameBytes = "userType".getBytes();
        fieldDescriptor57.type = Integer.TYPE;
        fieldDescriptorArr[56] = fieldDescriptor57;
        FieldDescriptor fieldDescriptor58 = new FieldDescriptor();
        fieldDescriptor58.index = 57;
        fieldDescriptor58.name = "ver";
        fieldDescriptor58.nameBytes = "ver".getBytes();
        fieldDescriptor58.type = Integer.TYPE;
        fieldDescriptorArr[57] = fieldDescriptor58;
        FieldDescriptor fieldDescriptor59 = new FieldDescriptor();
        fieldDescriptor59.index = 58;
        fieldDescriptor59.name = "workMobile";
        fieldDescriptor59.nameBytes = "workMobile".getBytes();
        fieldDescriptor59.type = String.class;
        fieldDescriptorArr[58] = fieldDescriptor59;
        // The last descriptor. In character-code order the names run from accountEmail here down
        // to workMobileStateCode, with uppercase letters sorting before lowercase.
        FieldDescriptor fieldDescriptor60 = new FieldDescriptor();
        fieldDescriptor60.index = 59;
        fieldDescriptor60.name = "workMobileStateCode";
        fieldDescriptor60.nameBytes = "workMobileStateCode".getBytes();
        fieldDescriptor60.type = String.class;
        fieldDescriptorArr[59] = fieldDescriptor60;
        // All 60 slots are filled before return, so no entry of the returned array is null.
        return fieldDescriptorArr;
    }

    /**
     * Reads all 60 fields in one pass. The incoming decoder must be a DecoderHost, because the
     * last call casts to it; any other TypeDecoder throws ClassCastException. keepRawBytes goes
     * unchanged to getDecoder of every nested scheme (indices 4, 6, 8, 10, 15, 29, 40, 42 and 48),
     * so all nested objects are read under the same setting.
     */
    @Override
    public void decodeFields(TypeDecoder typeDecoder, boolean keepRawBytes) {
        // Dispatch path for decodeFields. keepRawBytes is boxed with Boolean.valueOf to fit the
        // Object array, and after dispatch the method returns without building any decoder.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1092434499")) {
            ipChange.ipc$dispatch("1092434499", new Object[]{this, typeDecoder, Boolean.valueOf(keepRawBytes)});
            return;
        }
        // one decoder per field, in the same order as getFields()
        TypeDecoder[] typeDecoderArr = new TypeDecoder[60];
        // Codecs obtained through getInstance() are shared by many slots. For example, slots 0, 2,
        // 3 and 5 take the same factory's getInstance() result; only the wrappers made with new
        // are built on each call.
        typeDecoderArr[0] = NullCodecFactory.getInstance();
        // Slot 1 serves activeTime, the first primitive long field. The same factory also fills
        // slots 28, 45, 51 and 53.
        typeDecoderArr[1] = LongCodecFactory.getInstance();
        typeDecoderArr[2] = NullCodecFactory.getInstance();
        typeDecoderArr[3] = NullCodecFactory.getInstance();
        // Slot 4 serves authOrgs. The AuthOrgObject scheme's decoder is fetched with keepRawBytes
        // first and then wrapped in a ListDecoderWrapper, matching the List of AuthOrgObject
        // declared in getFields.
        typeDecoderArr[4] = new ListDecoderWrapper(BaseScheme.getOrBuildScheme(AuthOrgObject.class, new Scheme.Builder() {
            // Each anonymous builder has its own static hook, separate from the enclosing class's
            // $ipChange.
            private static transient IpChange $ipChange;

            // build() is handed to getOrBuildScheme together with the AuthOrgObject class. Whether
            // and when it runs is decided inside getOrBuildScheme.
            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "633269508")) {
                    return (Scheme) ipChange.ipc$dispatch("633269508", new Object[]{this});
                }
                // Returns a new AuthOrgScheme on each call. The builders for slots 6 and 40, and
                // the three matching encoder slots, return the same class.
                return new AuthOrgScheme();
            }
        }).getDecoder(keepRawBytes));
        typeDecoderArr[5] = NullCodecFactory.getInstance();
        // Slot 6 serves bizOrgInfo, a single AuthOrgObject. It uses the scheme's decoder directly,
        // with no list wrapper, unlike slot 4.
        typeDecoderArr[6] = BaseScheme.getOrBuildScheme(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "392729379")) {
                    return (Scheme) ipChange.ipc$dispatch("392729379", new Object[]{this});
                }
                return new AuthOrgScheme();
            }
        }).getDecoder(keepRawBytes);
        typeDecoderArr[7] = NullCodecFactory.getInstance();
        // getScheme takes only the class, with no builder. DingMemberObject here, DingTitleObject
        // at slot 10 and SimpleOrgInfoModel at slot 15 are fetched this way.
        typeDecoderArr[8] = BaseScheme.getScheme(DingMemberObject.class).getDecoder(keepRawBytes);
        typeDecoderArr[9] = NullCodecFactory.getInstance();
        typeDecoderArr[10] = BaseScheme.getScheme(DingTitleObject.class).getDecoder(keepRawBytes);
        // Slot 11 serves dob, the only Date field.
        typeDecoderArr[11] = DateCodecFactory.getInstance();
        typeDecoderArr[12] = NullCodecFactory.getInstance();
        typeDecoderArr[13] = NullCodecFactory.getInstance();
        // Slot 14 serves extensionMap. The two codecs line up with the String key and String value
        // types declared for it in getFields.
        typeDecoderArr[14] = new PairCodecDecoder(NullCodecFactory.getInstance(), NullCodecFactory.getInstance());
        // The SimpleOrgInfoModel decoder is created with keepRawBytes and then wrapped for the
        // familyOrgInfos list.
        typeDecoderArr[15] = new ListDecoderWrapper(BaseScheme.getScheme(SimpleOrgInfoModel.class).getDecoder(keepRawBytes));
        typeDecoderArr[16] = NullCodecFactory.getInstance();
        // Slots 17 and 20, hasRelation and isActive, are the two boxed Boolean fields and take the
        // same factory's instance.
        typeDecoderArr[17] = BoxedBooleanCodecFactory.getInstance();
        typeDecoderArr[18] = NullCodecFactory.getInstance();
        typeDecoderArr[19] = BooleanCodecFactory.getInstance();
        typeDecoderArr[20] = BoxedBooleanCodecFactory.getInstance();
        // Slots 21 to 25 are the five primitive boolean fields, from isActive2 to isOrgUser, and
        // all five take the same factory's instance.
        typeDecoderArr[21] = ScalarCodecFactory.getInstance();
        typeDecoderArr[22] = ScalarCodecFactory.getInstance();
        typeDecoderArr[23] = ScalarCodecFactory.getInstance();
        typeDecoderArr[24] = ScalarCodecFactory.getInstance();
        typeDecoderArr[25] = ScalarCodecFactory.getInstance();
        typeDecoderArr[26] = NullCodecFactory.getInstance();
        // Slot 27 serves labels. The same element codec as the String slots is wrapped in a new
        // ListDecoderWrapper on each call.
        typeDecoderArr[27] = new ListDecoderWrapper(NullCodecFactory.getInstance());
        typeDecoderArr[28] = LongCodecFactory.getInstance();
        // Slot 29 serves mUserTitleConfig. The first codec lines up with the String key, and the
        // second, from the UserTitleConfig scheme, lines up with the value type.
        typeDecoderArr[29] = new PairCodecDecoder(NullCodecFactory.getInstance(), BaseScheme.getOrBuildScheme(UserProfileObject.UserTitleConfig.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                // A single-expression form of the same check as the other builders: dispatch when
                // supported, otherwise a new UserTitleConfigScheme.
                return AndroidInstantRuntime.support(ipChange, "152189250") ? (Scheme) ipChange.ipc$dispatch("152189250", new Object[]{this}) : new UserTitleConfigScheme();
            }
        }).getDecoder(keepRawBytes));
        typeDecoderArr[30] = NullCodecFactory.getInstance();
        typeDecoderArr[31] = NullCodecFactory.getInstance();
        typeDecoderArr[32] = NullCodecFactory.getInstance();
        typeDecoderArr[33] = NullCodecFactory.getInstance();
        typeDecoderArr[34] = NullCodecFactory.getInstance();
        typeDecoderArr[35] = NullCodecFactory.getInstance();
        typeDecoderArr[36] = NullCodecFactory.getInstance();
        typeDecoderArr[37] = BooleanCodecFactory.getInstance();
        typeDecoderArr[38] = NullCodecFactory.getInstance();
        // Slot 39 serves orgIdList, a List of Long, so the element codec is wrapped in a
        // ListDecoderWrapper.
        typeDecoderArr[39] = new ListDecoderWrapper(EnumCodecFactory.getInstance());
        // Slot 40 serves orgInfo, a single AuthOrgObject. It is built exactly like slot 6,
        // including the unwrapped scheme decoder.
        typeDecoderArr[40] = BaseScheme.getOrBuildScheme(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-2051072234")) {
                    return (Scheme) ipChange.ipc$dispatch("-2051072234", new Object[]{this});
                }
                return new AuthOrgScheme();
            }
        }).getDecoder(keepRawBytes);
        typeDecoderArr[41] = NullCodecFactory.getInstance();
        // Slot 42 serves personStatus. The PersonStatusObject scheme's decoder is wrapped in a
        // list decoder.
        typeDecoderArr[42] = new ListDecoderWrapper(BaseScheme.getOrBuildScheme(PersonStatusObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2003354933")) {
                    return (Scheme) ipChange.ipc$dispatch("2003354933", new Object[]{this});
                }
                return new PersonStatusScheme();
            }
        }).getDecoder(keepRawBytes));
        typeDecoderArr[43] = NullCodecFactory.getInstance();
        typeDecoderArr[44] = BooleanCodecFactory.getInstance();
        typeDecoderArr[45] = LongCodecFactory.getInstance();
        typeDecoderArr[46] = NullCodecFactory.getInstance();
        typeDecoderArr[47] = NullCodecFactory.getInstance();
        // Slot 48 serves settings, one nested UserProfileSettingsObject read through its scheme's
        // decoder.
        typeDecoderArr[48] = BaseScheme.getOrBuildScheme(UserProfileSettingsObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1762814804")) {
                    return (Scheme) ipChange.ipc$dispatch("1762814804", new Object[]{this});
                }
                return new UserProfileSettingsScheme();
            }
        }).getDecoder(keepRawBytes);
        typeDecoderArr[49] = NullCodecFactory.getInstance();
        typeDecoderArr[50] = BooleanCodecFactory.getInstance();
        typeDecoderArr[51] = LongCodecFactory.getInstance();
        // Slot 52 serves tagCodes and is built the same way as slot 27, with its own wrapper
        // object.
        typeDecoderArr[52] = new ListDecoderWrapper(NullCodecFactory.getInstance());
        typeDecoderArr[53] = LongCodecFactory.getInstance();
        typeDecoderArr[54] = NullCodecFactory.getInstance();
        typeDecoderArr[55] = NullCodecFactory.getInstance();
        typeDecoderArr[56] = BooleanCodecFactory.getInstance();
        typeDecoderArr[57] = BooleanCodecFactory.getInstance();
        typeDecoderArr[58] = NullCodecFactory.getInstance();
        // This fills the last slot. The array must be complete before the following readFields
        // call, which takes it together with this scheme.
        typeDecoderArr[59] = NullCodecFactory.getInstance();
        ((DecoderHost) typeDecoder).readFields(typeDecoderArr, this);
    }

    /**
     * Counterpart of decodeFields for output: it builds 60 encoders, slot i for field i, and hands
     * them with this scheme to writeFields. Encoders take no keepRawBytes argument. typeEncoder
     * must be an EncoderHost, or the final cast throws ClassCastException.
     */
    @Override
    public void encodeFields(TypeEncoder typeEncoder) {
        // Dispatch path for encodeFields. Only this and typeEncoder go into the argument array,
        // and no encoder is built when it is taken.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "497007361")) {
            ipChange.ipc$dispatch("497007361", new Object[]{this, typeEncoder});
            return;
        }
        // one encoder per field, in the same order as getFields()
        TypeEncoder[] typeEncoderArr = new TypeEncoder[60];
        // Slots with the same role share the same factory's getInstance() result. Slots 0, 2, 3
        // and 5 all take NoOpCodecFactory's instance, for example.
        typeEncoderArr[0] = NoOpCodecFactory.getInstance();
        typeEncoderArr[1] = FloatCodecFactory.getInstance();
        typeEncoderArr[2] = NoOpCodecFactory.getInstance();
        typeEncoderArr[3] = NoOpCodecFactory.getInstance();
        // The list encoder comes from the static ListEncoderWrapper.wrap, where the decoder side
        // uses new ListDecoderWrapper. Both wrap the AuthOrgObject scheme's codec for authOrgs.
        typeEncoderArr[4] = ListEncoderWrapper.wrap(BaseScheme.getOrBuildScheme(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                // Like every builder here, this checks its own hook before falling back to a new
                // AuthOrgScheme.
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2076510282")) {
                    return (Scheme) ipChange.ipc$dispatch("2076510282", new Object[]{this});
                }
                return new AuthOrgScheme();
            }
        }).getEncoder());
        typeEncoderArr[5] = NoOpCodecFactory.getInstance();
        // Slot 6 uses the AuthOrgObject scheme's encoder unwrapped, because bizOrgInfo holds one
        // object rather than a list.
        typeEncoderArr[6] = BaseScheme.getOrBuildScheme(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1835970153")) {
                    return (Scheme) ipChange.ipc$dispatch("1835970153", new Object[]{this});
                }
                return new AuthOrgScheme();
            }
        }).getEncoder();
        typeEncoderArr[7] = NoOpCodecFactory.getInstance();
        // Slots 8 and 10 fetch their schemes with getScheme, without a builder, mirroring the
        // decoder slots.
        typeEncoderArr[8] = BaseScheme.getScheme(DingMemberObject.class).getEncoder();
        typeEncoderArr[9] = NoOpCodecFactory.getInstance();
        typeEncoderArr[10] = BaseScheme.getScheme(DingTitleObject.class).getEncoder();
        // Slot 11 serves dob, the Date field.
        typeEncoderArr[11] = ByteArrayCodecFactory.getInstance();
        typeEncoderArr[12] = NoOpCodecFactory.getInstance();
        typeEncoderArr[13] = NoOpCodecFactory.getInstance();
        // Slot 14 serves extensionMap. MapCodecFactory.create takes two encoders, which line up
        // with the String key and String value types in getFields.
        typeEncoderArr[14] = MapCodecFactory.create(NoOpCodecFactory.getInstance(), NoOpCodecFactory.getInstance());
        // The SimpleOrgInfoModel scheme's encoder is wrapped for the familyOrgInfos list.
        typeEncoderArr[15] = ListEncoderWrapper.wrap(BaseScheme.getScheme(SimpleOrgInfoModel.class).getEncoder());
        typeEncoderArr[16] = NoOpCodecFactory.getInstance();
        // Slots 17 and 20, the two boxed Boolean fields, take the same factory's instance.
        typeEncoderArr[17] = MapEncoderFactoryB.getInstance();
        typeEncoderArr[18] = NoOpCodecFactory.getInstance();
        typeEncoderArr[19] = StringEncoderFactory.getInstance();
        typeEncoderArr[20] = MapEncoderFactoryB.getInstance();
        // Slots 21 to 25, the five primitive boolean fields, all take the same factory's instance.
        typeEncoderArr[21] = IntegerCodecFactory.getInstance();
        typeEncoderArr[22] = IntegerCodecFactory.getInstance();
        typeEncoderArr[23] = IntegerCodecFactory.getInstance();
        typeEncoderArr[24] = IntegerCodecFactory.getInstance();
        typeEncoderArr[25] = IntegerCodecFactory.getInstance();
        typeEncoderArr[26] = NoOpCodecFactory.getInstance();
        // Slot 27 serves labels, whose element encoder is wrapped for a list.
        typeEncoderArr[27] = ListEncoderWrapper.wrap(NoOpCodecFactory.getInstance());
        typeEncoderArr[28] = FloatCodecFactory.getInstance();
        // Slot 29 serves mUserTitleConfig. The second argument, the UserTitleConfig scheme's
        // encoder, lines up with the map's value type.
        typeEncoderArr[29] = MapCodecFactory.create(NoOpCodecFactory.getInstance(), BaseScheme.getOrBuildScheme(UserProfileObject.UserTitleConfig.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1595430024")) {
                    return (Scheme) ipChange.ipc$dispatch("1595430024", new Object[]{this});
                }
                return new UserTitleConfigScheme();
            }
        }).getEncoder());
        typeEncoderArr[30] = NoOpCodecFactory.getInstance();
        typeEncoderArr[31] = NoOpCodecFactory.getInstance();
        typeEncoderArr[32] = NoOpCodecFactory.getInstance();
        typeEncoderArr[33] = NoOpCodecFactory.getInstance();
        typeEncoderArr[34] = NoOpCodecFactory.getInstance();
        typeEncoderArr[35] = NoOpCodecFactory.getInstance();
        typeEncoderArr[36] = NoOpCodecFactory.getInstance();
        typeEncoderArr[37] = StringEncoderFactory.getInstance();
        typeEncoderArr[38] = NoOpCodecFactory.getInstance();
        // Slot 39 serves orgIdList. The element encoder is itself a ListCodecFactory instance,
        // wrapped by ListEncoderWrapper.
        typeEncoderArr[39] = ListEncoderWrapper.wrap(ListCodecFactory.getInstance());
        // Slot 40 serves orgInfo and is built exactly like slot 6.
        typeEncoderArr[40] = BaseScheme.getOrBuildScheme(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1354889895")) {
                    return (Scheme) ipChange.ipc$dispatch("1354889895", new Object[]{this});
                }
                return new AuthOrgScheme();
            }
        }).getEncoder();
        typeEncoderArr[41] = NoOpCodecFactory.getInstance();
        // Slot 42 serves personStatus. The PersonStatusObject scheme's encoder is wrapped for a
        // list.
        typeEncoderArr[42] = ListEncoderWrapper.wrap(BaseScheme.getOrBuildScheme(PersonStatusObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1114349766")) {
                    return (Scheme) ipChange.ipc$dispatch("1114349766", new Object[]{this});
                }
                return new PersonStatusScheme();
            }
        }).getEncoder());
        typeEncoderArr[43] = NoOpCodecFactory.getInstance();
        typeEncoderArr[44] = StringEncoderFactory.getInstance();
        typeEncoderArr[45] = FloatCodecFactory.getInstance();
        typeEncoderArr[46] = NoOpCodecFactory.getInstance();
        typeEncoderArr[47] = NoOpCodecFactory.getInstance();
        // Slot 48 serves settings and uses the UserProfileSettingsObject scheme's encoder
        // unwrapped.
        typeEncoderArr[48] = BaseScheme.getOrBuildScheme(UserProfileSettingsObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            @Override // com.alibaba.obuf.android.scheme.Scheme.Builder
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "873809637")) {
                    return (Scheme) ipChange.ipc$dispatch("873809637", new Object[]{this});
                }
                return new UserProfileSettingsScheme();
            }
        }).getEncoder();
        typeEncoderArr[49] = NoOpCodecFactory.getInstance();
        typeEncoderArr[50] = StringEncoderFactory.getInstance();
        typeEncoderArr[51] = FloatCodecFactory.getInstance();
        // Slot 52 serves tagCodes and is built the same way as slot 27.
        typeEncoderArr[52] = ListEncoderWrapper.wrap(NoOpCodecFactory.getInstance());
        typeEncoderArr[53] = FloatCodecFactory.getInstance();
        typeEncoderArr[54] = NoOpCodecFactory.getInstance();
        typeEncoderArr[55] = NoOpCodecFactory.getInstance();
        typeEncoderArr[56] = StringEncoderFactory.getInstance();
        typeEncoderArr[57] = StringEncoderFactory.getInstance();
        typeEncoderArr[58] = NoOpCodecFactory.getInstance();
        // This fills the last slot, which must be set before the following writeFields call
        // receives the array.
        typeEncoderArr[59] = NoOpCodecFactory.getInstance();
        ((EncoderHost) typeEncoder).writeFields(typeEncoderArr, this);
    }

    /**
     * Returns field index of obj, boxing primitive fields. obj must be a UserProfileObject, or the
     * cast throws ClassCastException. An index outside 0..59 returns null, not told apart
     * from a reference field that holds null.
     */
    @Override
    public Object getFieldValue(Object obj, int index) {
        // Dispatch path for getFieldValue. index is boxed with Integer.valueOf, and the dispatched
        // result is returned as the field value.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "281002179")) {
            return ipChange.ipc$dispatch("281002179", new Object[]{this, obj, Integer.valueOf(index)});
        }
        // The cast comes before the switch. An object of the wrong class therefore throws even
        // when index is out of range, where the default branch would otherwise return null.
        UserProfileObject userProfileObject = (UserProfileObject) obj;
        switch (index) {
            case 0:
                return userProfileObject.accountEmail;
            case 1:
                // No explicit boxing here: the Object return type autoboxes the primitive, giving
                // the same result as the Long.valueOf used at case 28.
                return userProfileObject.activeTime;
            case 2:
                return userProfileObject.alias;
            case 3:
                return userProfileObject.aliasPinyin;
            case 4:
                return userProfileObject.authOrgs;
            case 5:
                return userProfileObject.avatarMediaId;
            case 6:
                return userProfileObject.bizOrgInfo;
            case 7:
                return userProfileObject.city;
            case 8:
                return userProfileObject.dingMemberObject;
            case 9:
                return userProfileObject.dingTalkId;
            case 10:
                return userProfileObject.dingTitle;
            case 11:
                return userProfileObject.dob;
            case 12:
                return userProfileObject.email;
            case 13:
                return userProfileObject.extension;
            case 14:
                return userProfileObject.extensionMap;
            case 15:
                return userProfileObject.familyOrgInfos;
            case 16:
                return userProfileObject.gender;
            case 17:
                // hasRelation is a boxed Boolean and is returned as is, so the result may be null.
                // Case 20 behaves the same way.
                return userProfileObject.hasRelation;
            case 18:
                return userProfileObject.industry;
            case 19:
                return userProfileObject.industryCode;
            case 20:
                return userProfileObject.isActive;
            case 21:
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so no new
                // object is made for cases 21 to 25.
                return Boolean.valueOf(userProfileObject.isActive2);
            case 22:
                return Boolean.valueOf(userProfileObject.isDataComplete);
            case 23:
                return Boolean.valueOf(userProfileObject.isFriend);
            case 24:
                return Boolean.valueOf(userProfileObject.isMyLocalContact);
            case 25:
                return Boolean.valueOf(userProfileObject.isOrgUser);
            case 26:
                return userProfileObject.jobPosition;
            case 27:
                return userProfileObject.labels;
            case 28:
                // Long.valueOf reuses cached objects for values from -128 to 127. A latestVer of 5
                // comes back as the same Long each time, while 1000 may not.
                return Long.valueOf(userProfileObject.latestVer);
            case 29:
                return userProfileObject.mUserTitleConfig;
            case 30:
                return userProfileObject.mobile;
            case 31:
                return userProfileObject.mobileDesensitize;
            case 32:
                return userProfileObject.nick;
            case 33:
                return userProfileObject.nickAlpha;
            case 34:
                return userProfileObject.nickPinyin;
            case 35:
                return userProfileObject.nickPinyinV2;
            case 36:
                return userProfileObject.nickV2;
            case 37:
                // Returned as a primitive and autoboxed to Integer by the return type. Cases 19,
                // 44, 50, 56 and 57 work the same way.
                return userProfileObject.numberType;
            case 38:
                return userProfileObject.orgEmail;
            case 39:
                return userProfileObject.orgIdList;
            case 40:
                return userProfileObject.orgInfo;
            case 41:
                return userProfileObject.orgInfoStr;
            case 42:
                return userProfileObject.personStatus;
            case 43:
                return userProfileObject.realName;
            case 44:
                return userProfileObject.registerIdentity;
            case 45:
                // Explicit boxing, as at cases 28, 51 and 53, for a primitive long field.
                return Long.valueOf(userProfileObject.registerOrgId);
            case 46:
                return userProfileObject.registerOrgName;
            case 47:
                return userProfileObject.registerReasonCode;
            case 48:
                return userProfileObject.settings;
            case 49:
                return userProfileObject.stateCode;
            case 50:
                return userProfileObject.status;
            case 51:
                return Long.valueOf(userProfileObject.tag);
            case 52:
                return userProfileObject.tagCodes;
            case 53:
                return Long.valueOf(userProfileObject.uid);
            case 54:
                return userProfileObject.uidCipher;
            case 55:
                return userProfileObject.userDingTalkId;
            case 56:
                return userProfileObject.userType;
            case 57:
                return userProfileObject.ver;
            case 58:
                return userProfileObject.workMobile;
            case 59:
                return userProfileObject.workMobileStateCode;
            default:
                // Also reached for negative indices. For example, index -1 or 60 returns null
                // without reading any field.
                return null;
        }
    }

    /**
     * Stores value into field index of obj, a UserProfileObject. The value must match the
     * type declared in getFields: String for String fields, Long for long fields, Integer for int
     * fields, Boolean for boolean fields, and the collection types shown. Any other type throws
     * ClassCastException. Null for a primitive field throws NullPointerException on unboxing,
     * while reference fields accept null. An index outside 0..59 changes nothing.
     */
    @Override
    public void setFieldValue(Object obj, int index, Object value) {
        // Dispatch path for setFieldValue. obj, the boxed index and value are passed on, and the
        // body's assignment does not run.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2039484127")) {
            ipChange.ipc$dispatch("2039484127", new Object[]{this, obj, Integer.valueOf(index), value});
            return;
        }
        // The cast comes before the switch. A wrong object class throws ClassCastException even
        // for an index that would fall to the do-nothing default.
        UserProfileObject userProfileObject = (UserProfileObject) obj;
        switch (index) {
            case 0:
                userProfileObject.accountEmail = (String) value;
                return;
            case 1:
                // The cast is to Long, not a numeric conversion. Passing Integer.valueOf(5) here
                // throws ClassCastException rather than storing 5L.
                userProfileObject.activeTime = ((Long) value).longValue();
                return;
            case 2:
                userProfileObject.alias = (String) value;
                return;
            case 3:
                userProfileObject.aliasPinyin = (String) value;
                return;
            case 4:
                // This cast to raw List checks only the container. A list holding other element
                // types is stored without error, since generic element types are not checked at
                // run time.
                userProfileObject.authOrgs = (List) value;
                return;
            case 5:
                userProfileObject.avatarMediaId = (String) value;
                return;
            case 6:
                userProfileObject.bizOrgInfo = (AuthOrgObject) value;
                return;
            case 7:
                userProfileObject.city = (String) value;
                return;
            case 8:
                userProfileObject.dingMemberObject = (DingMemberObject) value;
                return;
            case 9:
                userProfileObject.dingTalkId = (String) value;
                return;
            case 10:
                userProfileObject.dingTitle = (DingTitleObject) value;
                return;
            case 11:
                userProfileObject.dob = (Date) value;
                return;
            case 12:
                userProfileObject.email = (String) value;
                return;
            case 13:
                userProfileObject.extension = (String) value;
                return;
            case 14:
                // A Map that is not a HashMap throws ClassCastException here, while case 29
                // accepts any Map.
                userProfileObject.extensionMap = (HashMap) value;
                return;
            case 15:
                userProfileObject.familyOrgInfos = (List) value;
                return;
            case 16:
                userProfileObject.gender = (String) value;
                return;
            case 17:
                // The boxed Boolean is stored as given, so null is kept as null, as also happens
                // at case 20.
                userProfileObject.hasRelation = (Boolean) value;
                return;
            case 18:
                userProfileObject.industry = (String) value;
                return;
            case 19:
                // The cast is to Integer before unboxing. A Long value throws ClassCastException
                // even when it fits in an int.
                userProfileObject.industryCode = ((Integer) value).intValue();
                return;
            case 20:
                userProfileObject.isActive = (Boolean) value;
                return;
            case 21:
                // Unboxing fails with NullPointerException if value is null. The same holds for
                // cases 22 to 25.
                userProfileObject.isActive2 = ((Boolean) value).booleanValue();
                return;
            case 22:
                userProfileObject.isDataComplete = ((Boolean) value).booleanValue();
                return;
            case 23:
                userProfileObject.isFriend = ((Boolean) value).booleanValue();
                return;
            case 24:
                userProfileObject.isMyLocalContact = ((Boolean) value).booleanValue();
                return;
            case 25:
                userProfileObject.isOrgUser = ((Boolean) value).booleanValue();
                return;
            case 26:
                userProfileObject.jobPosition = (String) value;
                return;
            case 27:
                userProfileObject.labels = (List) value;
                return;
            case 28:
                // Long unboxing like case 1. latestVer, registerOrgId, tag and uid all require a
                // Long value.
                userProfileObject.latestVer = ((Long) value).longValue();
                return;
            case 29:
                // Any Map implementation is accepted. Its values are not checked against
                // UserTitleConfig when stored.
                userProfileObject.mUserTitleConfig = (Map) value;
                return;
            case 30:
                userProfileObject.mobile = (String) value;
                return;
            case 31:
                userProfileObject.mobileDesensitize = (String) value;
                return;
            case 32:
                userProfileObject.nick = (String) value;
                return;
            case 33:
                userProfileObject.nickAlpha = (String) value;
                return;
            case 34:
                userProfileObject.nickPinyin = (String) value;
                return;
            case 35:
                userProfileObject.nickPinyinV2 = (String) value;
                return;
            case 36:
                userProfileObject.nickV2 = (String) value;
                return;
            case 37:
                userProfileObject.numberType = ((Integer) value).intValue();
                return;
            case 38:
                userProfileObject.orgEmail = (String) value;
                return;
            case 39:
                userProfileObject.orgIdList = (List) value;
                return;
            case 40:
                userProfileObject.orgInfo = (AuthOrgObject) value;
                return;
            case 41:
                userProfileObject.orgInfoStr = (String) value;
                return;
            case 42:
                userProfileObject.personStatus = (List) value;
                return;
            case 43:
                userProfileObject.realName = (String) value;
                return;
            case 44:
                userProfileObject.registerIdentity = ((Integer) value).intValue();
                return;
            case 45:
                userProfileObject.registerOrgId = ((Long) value).longValue();
                return;
            case 46:
                userProfileObject.registerOrgName = (String) value;
                return;
            case 47:
                userProfileObject.registerReasonCode = (String) value;
                return;
            case 48:
                // A nested settings object is stored as given. Its own fields are not checked
                // here.
                userProfileObject.settings = (UserProfileSettingsObject) value;
                return;
            case 49:
                userProfileObject.stateCode = (String) value;
                return;
            case 50:
                userProfileObject.status = ((Integer) value).intValue();
                return;
            case 51:
                userProfileObject.tag = ((Long) value).longValue();
                return;
            case 52:
                userProfileObject.tagCodes = (List) value;
                return;
            case 53:
                userProfileObject.uid = ((Long) value).longValue();
                return;
            case 54:
                userProfileObject.uidCipher = (String) value;
                return;
            case 55:
                userProfileObject.userDingTalkId = (String) value;
                return;
            case 56:
                userProfileObject.userType = ((Integer) value).intValue();
                return;
            case 57:
                userProfileObject.ver = ((Integer) value).intValue();
                return;
            case 58:
                userProfileObject.workMobile = (String) value;
                return;
            case 59:
                userProfileObject.workMobileStateCode = (String) value;
                return;
            default:
                // An index outside 0..59 returns without touching the object.
                return;
        }
    }

    /**
     * Produces the bytes for this scheme itself, not for a UserProfileObject.
     */
    @Override
    public byte[] toBytes() {
        IpChange ipChange = $ipChange;
        // Either returns the dispatched result cast to byte[], or hands this scheme to
        // SchemeSerializer.serialize and returns its bytes.
        return AndroidInstantRuntime.support(ipChange, "1852157563") ? (byte[]) ipChange.ipc$dispatch("1852157563", new Object[]{this}) : SchemeSerializer.serialize(this);
    }

    /**
     * Supplies the blank object whose class getFieldValue and setFieldValue cast to, so its result
     * is always accepted by those two methods.
     */
    @Override
    public Object newInstance() {
        IpChange ipChange = $ipChange;
        // A new UserProfileObject is returned on each call that is not dispatched.
        return AndroidInstantRuntime.support(ipChange, "-325469520") ? ipChange.ipc$dispatch("-325469520", new Object[]{this}) : new UserProfileObject();
    }
}
