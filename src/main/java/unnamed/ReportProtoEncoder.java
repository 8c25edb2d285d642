/*
 * Encodes crash-report sections into protobuf wire format through a ProtoWriter. Each public write
 * method except writeSessionInfo emits one length-delimited sub-message. It first adds up the
 * encoded size of every field with the ProtoWriter compute helpers and the private sizeOf methods,
 * then writes the tag with wire type 2, the size as a varint, and the fields in the same order.
 * Because the length is written before the bytes it counts, each sizeOf method must match its
 * write path field for field and condition for condition.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;

import com.crashlytics.android.core.LogFileManager;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.IdManager.DeviceIdentifierType;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class ReportProtoEncoder {
    /**
     * Bytes of the string "0", written to fields 1 and 2 of the image sub-message in writeEvent
     * and counted by sizeOfDefaultImage.
     */
    private static final ProtoBytes ZERO = ProtoBytes.fromString("0");
    /**
     * Written as field 8 of the app sub-message, and only when a Unity version string is given.
     */
    private static final ProtoBytes UNITY = ProtoBytes.fromString("Unity");

    /**
     * Writes the session token, file name and start time as fields 1 to 3, with no enclosing tag
     * or length, so they land in whatever message the caller is currently writing.
     */
    public static void writeSessionInfo(ProtoWriter proto, String fileName, String sessionToken, long sessionStartedAt) throws IOException {
        proto.writeBytes(1, ProtoBytes.fromString(sessionToken));
        proto.writeBytes(2, ProtoBytes.fromString(fileName));
        proto.writeUInt64(3, sessionStartedAt);
    }

    public static void writeAppInfo(ProtoWriter proto,
                                    String packageName,
                                    String buildVersionString,
                                    String versionName,
                                    String installUUID,
                                    String deliveryMechanismString,
                                    int deliveryMechanism,
                                    String unityVersion) throws IOException {
        ProtoBytes packageNameBytes = ProtoBytes.fromString(packageName);
        ProtoBytes buildVersionStringBytes = ProtoBytes.fromString(buildVersionString);
        ProtoBytes versionNameBytes = ProtoBytes.fromString(versionName);
        ProtoBytes installUUIDBytes = ProtoBytes.fromString(installUUID);
        ProtoBytes deliveryMechanismStringBytes = ProtoBytes.fromString(deliveryMechanismString);
        ProtoBytes unityBytes = unityVersion != null ? ProtoBytes.fromString(unityVersion) : null;

        // The size covers only the fields inside the app sub-message; the tag 7 and the length
        // written below are not part of it.
        int size = 0;
        size += ProtoWriter.computeBytesSize(1, packageNameBytes);
        size += ProtoWriter.computeBytesSize(2, versionNameBytes);
        size += ProtoWriter.computeBytesSize(3, installUUIDBytes);
        int buildVersionSize = 0;
        buildVersionSize += ProtoWriter.computeBytesSize(1, buildVersionStringBytes);
        // Field 5 nests a message holding the build version string, so it costs the inner size
        // plus one tag plus a varint length. For example, an inner size of 200 needs a two-byte
        // varint, because values above 127 take more than one byte.
        size += buildVersionSize + (ProtoWriter.computeTagSize(5) + ProtoWriter.computeRawVarint32Size(buildVersionSize));
        size += ProtoWriter.computeBytesSize(6, deliveryMechanismStringBytes);
        // Fields 8 and 9 are both left out when unityVersion is null. This test must match the one
        // in the write below, or the length prefix will not match the bytes.
        if (unityBytes != null) {
            size += ProtoWriter.computeBytesSize(8, UNITY);
            size += ProtoWriter.computeBytesSize(9, unityBytes);
        }
        size += ProtoWriter.computeEnumSize(10, deliveryMechanism);
        proto.writeTag(7, 2); // Limited
        proto.writeRawVarint32(size);

        proto.writeBytes(1, packageNameBytes);
        proto.writeBytes(2, versionNameBytes);
        proto.writeBytes(3, installUUIDBytes);
        // The length here is buildVersionSize alone: the inner size counted above, without the tag
        // and prefix.
        proto.writeTag(5, 2); // Limited
        proto.writeRawVarint32(buildVersionSize);
        proto.writeBytes(1, buildVersionStringBytes);
        proto.writeBytes(6, deliveryMechanismStringBytes);
        if (unityBytes != null) {
            proto.writeBytes(8, UNITY);
            proto.writeBytes(9, unityBytes);
        }
        proto.writeEnum(10, deliveryMechanism);
    }

    /**
     * Writes the OS sub-message as field 8: a fixed enum value of 3, the platform release and
     * codename strings, and the rooted flag.
     */
    public static void writeOsInfo(ProtoWriter proto, boolean isRooted) throws IOException {
        ProtoBytes release = ProtoBytes.fromString(Build.VERSION.RELEASE);
        ProtoBytes codeName = ProtoBytes.fromString(Build.VERSION.CODENAME);

        int size = 0;
        size += ProtoWriter.computeEnumSize(1, 3);
        size += ProtoWriter.computeBytesSize(2, release);
        size += ProtoWriter.computeBytesSize(3, codeName);
        // A bool's encoded size does not depend on its value, so isRooted is not needed to size
        // it.
        size += ProtoWriter.computeBoolSize(4);
        proto.writeTag(8, 2); // Limited
        proto.writeRawVarint32(size);

        proto.writeEnum(1, 3);
        proto.writeBytes(2, release);
        proto.writeBytes(3, codeName);
        proto.writeBool(4, isRooted);
    }

    /**
     * Writes the device sub-message as field 9. Model, buildId and modelName are left out when
     * null, while arch is always written.
     */
    public static void writeDeviceInfo(ProtoWriter proto,
                                       String arch,
                                       int availableProcessors,
                                       String model,
                                       int cores,
                                       long ram,
                                       long diskSpace,
                                       boolean isEmulator,
                                       Map<DeviceIdentifierType, String> ids,
                                       int state,
                                       String buildId,
                                       String modelName) throws IOException {
        ProtoBytes archBytes = ProtoBytes.fromString(arch);
        ProtoBytes modelBytes = toByteString(model);
        ProtoBytes buildIdBytes = toByteString(buildId);
        ProtoBytes modelNameBytes = toByteString(modelName);

        int size = 0;
        size += ProtoWriter.computeBytesSize(1, archBytes);
        size += ProtoWriter.computeEnumSize(3, availableProcessors);
        if (modelBytes != null) {
            size += ProtoWriter.computeBytesSize(4, modelBytes);
        }
        size += ProtoWriter.computeUInt32Size(5, cores);
        size += ProtoWriter.computeUInt64Size(6, ram);
        size += ProtoWriter.computeUInt64Size(7, diskSpace);
        size += ProtoWriter.computeBoolSize(10);

        // Each device identifier becomes its own nested field 11 holding the enum index and the id
        // string, so every entry adds its inner size plus a tag and a length varint.
        if (ids != null) {
            for (Map.Entry<DeviceIdentifierType, String> id : ids.entrySet()) {
                int idSize = sizeOfDeviceIdentifier(id.getKey(), id.getValue());
                size += idSize + (ProtoWriter.computeTagSize(11) + ProtoWriter.computeRawVarint32Size(idSize));
            }
        }
        size += ProtoWriter.computeUInt32Size(12, state);
        if (buildIdBytes != null) {
            size += ProtoWriter.computeBytesSize(13, buildIdBytes);
        }
        if (modelNameBytes != null) {
            size += ProtoWriter.computeBytesSize(14, modelNameBytes);
        }
        proto.writeTag(9, 2); // Limited
        proto.writeRawVarint32(size);

        proto.writeBytes(1, archBytes);
        proto.writeEnum(3, availableProcessors);
        if (modelBytes != null) {
            proto.writeBytes(4, modelBytes);
        }
        proto.writeUInt32(5, cores);
        proto.writeUInt64(6, ram);
        proto.writeUInt64(7, diskSpace);
        proto.writeBool(10, isEmulator);
        // Each entry's length is recomputed with sizeOfDeviceIdentifier, the same helper used for
        // the outer total, so the prefix and the bytes agree.
        for (Map.Entry<DeviceIdentifierType, String> e : ids.entrySet()) {
            proto.writeTag(11, 2); // Limited
            proto.writeRawVarint32(sizeOfDeviceIdentifier(e.getKey(), e.getValue()));
            proto.writeEnum(1, e.getKey().protobufIndex);
            proto.writeBytes(2, ProtoBytes.fromString(e.getValue()));
        }
        proto.writeUInt32(12, state);
        if (buildIdBytes != null) {
            proto.writeBytes(13, buildIdBytes);
        }
        if (modelNameBytes != null) {
            proto.writeBytes(14, modelNameBytes);
        }
    }

    /**
     * Writes the user sub-message as field 6. userId falls back to an empty string, so field 1 is
     * always present, while name and email are each written only when non-null.
     */
    public static void writeUserIdentity(ProtoWriter proto,
                                         String userId,
                                         String userName,
                                         String userEmail) throws IOException {
        int size = 0;
        if (userId == null) {
            userId = "";
        }
        ProtoBytes userIdBytes = ProtoBytes.fromString(userId);
        ProtoBytes nameBytes = toByteString(userName);
        ProtoBytes emailBytes = toByteString(userEmail);

        size += ProtoWriter.computeBytesSize(1, userIdBytes);
        if (userName != null) {
            size += ProtoWriter.computeBytesSize(2, nameBytes);
        }
        if (userEmail != null) {
            size += ProtoWriter.computeBytesSize(3, emailBytes);
        }
        proto.writeTag(6, 2); // Limited
        proto.writeRawVarint32(size);

        proto.writeBytes(1, userIdBytes);
        if (userName != null) {
            proto.writeBytes(2, nameBytes);
        }
        if (userEmail != null) {
            proto.writeBytes(3, emailBytes);
        }
    }

    /**
     * Writes one event as field 10 of the report. Inside it, field 1 is the capture time, 2 the
     * type, 3 the event body, 5 the runtime state, and 6 the log bytes when there are any. Every
     * nested size is computed before anything is written.
     */
    public static void writeEvent(final ProtoWriter proto,
                                  long capturedTime,
                                  String type,
                                  ThrowableInfo exception,
                                  Thread exceptionThread,
                                  StackTraceElement[] stackTrace,
                                  Thread[] threads,
                                  List<StackTraceElement[]> stacks,
                                  Map<String, String> customAttributes,
                                  LogFileManager logFileManager,
                                  ActivityManager.RunningAppProcessInfo appProcessInfo,
                                  int orientation,
                                  String packageName,
                                  String buildIdString,
                                  Float batteryLevel,
                                  int batteryVelocity,
                                  boolean proximityEnabled,
                                  long usedRamMemory,
                                  long diskUsed) throws IOException {
        ProtoBytes packageNameBytes = ProtoBytes.fromString(packageName);
        // Hyphens are removed from the build id, so "ab-cd" is sent as "abcd". A null id leaves
        // field 4 out of the signal sub-message.
        ProtoBytes buildIdBytes = buildIdString == null ? null : ProtoBytes
                .fromString(buildIdString.replace("-", ""));
        // The bytes from logFileManager.a are taken before logFileManager.b is called. A null
        // result only logs a debug line and leaves field 6 out of the event.
        ProtoBytes crashlyticsLog = logFileManager.a();
        if (crashlyticsLog == null) {
            Logger logger = Fabric.getLogger();
            logger.d("CrashlyticsCore", "No log data to include with this event.");
        }
        logFileManager.b();

        int size = 0;
        size += ProtoWriter.computeUInt64Size(1, capturedTime);
        size += ProtoWriter.computeBytesSize(2, ProtoBytes.fromString(type));

        // The event body is a nested field 3, so the total adds its inner size plus a tag and a
        // varint length. The runtime state and the log are sized the same way.
        int eventBodySize = sizeOfEventBody(exception, exceptionThread, stackTrace, threads, stacks,
                packageNameBytes, buildIdBytes, customAttributes, appProcessInfo, orientation);
        size += eventBodySize + (ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(eventBodySize));

        int runtimeStateSize = sizeOfRuntimeState(batteryLevel, batteryVelocity, orientation,
                usedRamMemory, diskUsed);
        size += runtimeStateSize + (ProtoWriter.computeTagSize(5) + ProtoWriter.computeRawVarint32Size(runtimeStateSize));

        if (crashlyticsLog != null) {
            int logSize = 0;
            logSize += ProtoWriter.computeBytesSize(1, crashlyticsLog);
            size += logSize + (ProtoWriter.computeTagSize(6) + ProtoWriter.computeRawVarint32Size(logSize));
        }
        // Only now, with every nested size known, can the outer tag and total length be written;
        // nothing goes to proto before this point.
        proto.writeTag(10, 2); // Limited
        proto.writeRawVarint32(size);

        proto.writeUInt64(1, capturedTime);
        proto.writeBytes(2, ProtoBytes.fromString(type));
        proto.writeTag(3, 2); // Limited
        proto.writeRawVarint32(eventBodySize);
        {
            // Field 1 of the event body is a further nested message holding the threads, the
            // exception chain, the image and the signal fields. Its size comes from the
            // seven-argument sizeOfEventBody.
            proto.writeTag(1, 2); // Limited
            proto.writeRawVarint32(sizeOfEventBody(
                    exception,
                    exceptionThread,
                    stackTrace,
                    threads,
                    stacks,
                    packageNameBytes,
                    buildIdBytes));
            
            // Thread List
            {
                // The crashing thread goes first, with importance 0x4 and its frames flagged as
                // first. threads[i] is paired with stacks.get(i), so stacks needs at least as many
                // entries as threads.
                writeThread(proto, exceptionThread, stackTrace, 0x4, true);
                int len = threads.length;
                for (int i = 0; i < len; i++) {
                    writeThread(proto, threads[i], stacks.get(i), 0x0, false);
                }
            }
            // Exception Chain List
            {
                // At most eight throwables are written in full. The first uses field 2, and each
                // cause uses field 6 nested inside the one before it, because it is written before
                // that one's counted byte range ends.
                int maxChainSize = 8;
                int chainSizeIndex = 1;
                int fieldIndex = 2;
                ThrowableInfo currThrowable = exception;
                while (true) {
                    proto.writeTag(fieldIndex, 2); // Limited
                    proto.writeRawVarint32(sizeOfExceptionChain(currThrowable, chainSizeIndex, maxChainSize));
                    proto.writeBytes(1, ProtoBytes.fromString(currThrowable.className));
                    if (currThrowable.message != null) {
                        proto.writeBytes(3, ProtoBytes.fromString(currThrowable.message));
                    }

                    for (StackTraceElement ste : currThrowable.stackTrace) {
                        writeFrame(proto, 4, ste, true);
                    }

                    ThrowableInfo nextThr = currThrowable.cause;
                    if (nextThr != null) {
                        // Past the eighth level, the remaining causes are only counted into field
                        // 7. A chain of ten throwables writes eight in full and field 7 with the
                        // value 2.
                        if (chainSizeIndex < maxChainSize) {
                            currThrowable = nextThr;
                            chainSizeIndex++;
                            fieldIndex = 6;
                        } else {
                            int chainTailSize = 0;
                            while (nextThr != null) {
                                nextThr = nextThr.cause;
                                chainTailSize++;
                            }
                            proto.writeUInt32(7, chainTailSize);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            {
                // The image sub-message has constant contents, two "0" strings and a zero, so
                // sizeOfDefaultImage can size it without arguments.
                proto.writeTag(3, 2); // Limited
                proto.writeRawVarint32(sizeOfDefaultImage());
                proto.writeBytes(1, ZERO);
                proto.writeBytes(2, ZERO);
                proto.writeUInt64(3, 0L);
            }
            {
                // The signal sub-message writes zeros to fields 1 and 2, the package name to field
                // 3, and the hyphen-free build id to field 4 when there is one.
                proto.writeTag(4, 2); // Limited
                proto.writeRawVarint32(sizeOfSignalInfo(packageNameBytes, buildIdBytes));
                proto.writeUInt64(1, 0L);
                proto.writeUInt64(2, 0L);
                proto.writeBytes(3, packageNameBytes);
                if (buildIdBytes != null) {
                    proto.writeBytes(4, buildIdBytes);
                }
            }

            // Custom Attributes
            if (customAttributes != null && !customAttributes.isEmpty()) {
                // Each custom attribute becomes a nested field 2 holding the key and the value. A
                // null value is written as an empty string, matching sizeOfKeyValue.
                for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                    proto.writeTag(2, 2); // Limited
                    proto.writeRawVarint32(sizeOfKeyValue(entry.getKey(), entry.getValue()));
                    proto.writeBytes(1, ProtoBytes.fromString(entry.getKey()));
                    proto.writeBytes(2, ProtoBytes.fromString(entry.getValue() == null ? "" : entry.getValue()));
                }
            }

            // Background Mode
            if (appProcessInfo != null) {
                // Any importance other than IMPORTANCE_FOREGROUND sets the background flag. With
                // no process info, field 3 is left out here and in the size.
                boolean forceBackground = appProcessInfo.importance
                        != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                proto.writeBool(3, forceBackground);
            }
            {
                proto.writeUInt32(4, orientation);
            }
        }
        // End Event Body

        // Runtime State (Limited)
        {
            // Runtime state sits at field 5 of the event, after the event body, and takes its
            // length from sizeOfRuntimeState.
            proto.writeTag(5, 2); // Limited
            proto.writeRawVarint32(sizeOfRuntimeState(batteryLevel, batteryVelocity,
                    orientation, usedRamMemory, diskUsed));
            if (batteryLevel != null) {
                proto.writeFloat(batteryLevel);
            }
            proto.writeInt32(batteryVelocity);
            proto.writeBool(3, proximityEnabled);
            proto.writeUInt32(4, orientation);
            proto.writeUInt64(5, usedRamMemory);
            proto.writeUInt64(6, diskUsed);
        }

        // The log wrapper at field 6 holds only field 1, so its length is just the bytes-field
        // size of the log.
        if (crashlyticsLog != null) {
            proto.writeTag(6, 2); // Limited
            proto.writeRawVarint32(ProtoWriter.computeBytesSize(1, crashlyticsLog));

            proto.writeBytes(1, crashlyticsLog);
        }
    }

    /**
     * Writes one thread as field 1 of the enclosing message: its name, its importance, then every
     * frame as a nested field 3. The length comes from sizeOfThread.
     */
    private static void writeThread(ProtoWriter proto, Thread thread, StackTraceElement[] frames, int importance, boolean isFirst) throws IOException {
        proto.writeTag(1, 2); // Limited

        proto.writeRawVarint32(sizeOfThread(thread, frames, importance, isFirst));
        proto.writeBytes(1, ProtoBytes.fromString(thread.getName()));
        proto.writeUInt32(2, importance);
        for (StackTraceElement frame : frames) {
            writeFrame(proto, 3, frame, isFirst);
        }
    }

    /**
     * Matches writeThread: name and importance, plus, for each frame, its inner size, one tag and
     * a varint length.
     */
    private static int sizeOfThread(Thread thread, StackTraceElement[] frames, int importance, boolean isFirst) {
        int size = 0;
        ProtoBytes threadName = ProtoBytes.fromString(thread.getName());
        size += ProtoWriter.computeBytesSize(1, threadName);
        size += ProtoWriter.computeUInt32Size(2, importance);
        for (StackTraceElement frame : frames) {
            int frameSize = sizeOfFrame(frame, isFirst);
            size += frameSize + (ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(frameSize));
        }
        return size;
    }

    /**
     * Writes one stack frame under the given field number. Field 1 carries the line number,
     * floored at 0, for native methods and 0 otherwise. Field 2 is class.method, field 3 is the
     * file name when known, field 4 is a positive line number for non-native frames, and field 5
     * is a flag from isFirst.
     */
    private static void writeFrame(ProtoWriter proto, int fieldIndex, StackTraceElement stackTraceElement, boolean isFirst) throws IOException {
        proto.writeTag(fieldIndex, 2); // Limited
        proto.writeRawVarint32(sizeOfFrame(stackTraceElement, isFirst));
        if (stackTraceElement.isNativeMethod()) {
            proto.writeUInt64(1, (long) Math.max(stackTraceElement.getLineNumber(), 0));
        } else {
            proto.writeUInt64(1, 0L);
        }
        proto.writeBytes(2, ProtoBytes.fromString(stackTraceElement.getClassName() + "." + stackTraceElement
                .getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            proto.writeBytes(3, ProtoBytes.fromString(stackTraceElement.getFileName()));
        }
        if (!stackTraceElement.isNativeMethod() && stackTraceElement.getLineNumber() > 0) {
            proto.writeUInt64(4, (long) stackTraceElement.getLineNumber());
        }
        proto.writeUInt32(5, isFirst ? 0x4 : 0x0);
    }

    /**
     * Counts the same optional fields as writeFrame under the same conditions. Field 5 is a
     * single-byte varint for either value of isFirst.
     */
    private static int sizeOfFrame(StackTraceElement stackTraceElement, boolean isFirst) {
        int size = 0;
        if (stackTraceElement.isNativeMethod()) {
            size += ProtoWriter.computeUInt64Size(1, (long) Math.max(stackTraceElement.getLineNumber(), 0));
        } else {
            size += ProtoWriter.computeUInt64Size(1, 0L);
        }
        size += ProtoWriter.computeBytesSize(2, ProtoBytes.fromString(stackTraceElement.getClassName() + '.' + stackTraceElement
                .getMethodName()));
        if (stackTraceElement.getFileName() != null) {
            size += ProtoWriter.computeBytesSize(3, ProtoBytes.fromString(stackTraceElement.getFileName()));
        }
        if (!stackTraceElement.isNativeMethod() && stackTraceElement.getLineNumber() > 0) {
            size += ProtoWriter.computeUInt64Size(4, (long) stackTraceElement.getLineNumber());
        }
        size += ProtoWriter.computeUInt32Size(5, isFirst ? 0x2 : 0x0);
        return size;
    }

    /**
     * Inner size of one identifier entry: enum field 1 from the type's protobufIndex, and the id
     * string as field 2.
     */
    private static int sizeOfDeviceIdentifier(DeviceIdentifierType type, String idString) {
        int size = 0;
        size += ProtoWriter.computeEnumSize(1, type.protobufIndex);
        size += ProtoWriter.computeBytesSize(2, ProtoBytes.fromString(idString));
        return size;
    }

    /**
     * Fields 1 and 2 are fixed zeros. Field 3 uses crashType, and field 4 uses errorMessage only
     * when it is non-null, matching the signal write in writeEvent.
     */
    private static int sizeOfSignalInfo(ProtoBytes crashType, ProtoBytes errorMessage) {
        int size = 0;
        size += ProtoWriter.computeUInt64Size(1, 0L);
        size += ProtoWriter.computeUInt64Size(2, 0L);
        size += ProtoWriter.computeBytesSize(3, crashType);
        if (errorMessage != null) {
            size += ProtoWriter.computeBytesSize(4, errorMessage);
        }
        return size;
    }

    /**
     * Sizes the whole event body. It counts the nested field 1 from the seven-argument overload
     * plus its tag and length, each custom attribute as a nested field 2, the background bool when
     * process info exists, and orientation as field 4.
     */
    private static int sizeOfEventBody(ThrowableInfo exception, Thread thread, StackTraceElement[] frames, Thread[] threads, List<StackTraceElement[]> stacks, ProtoBytes crashType, ProtoBytes errorMessage, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo appProcessInfo, int orientation) {
        int size = sizeOfEventBody(exception, thread, frames, threads, stacks, crashType, errorMessage);
        int eventBodySize = 0;

        eventBodySize += size + (ProtoWriter.computeTagSize(1) + ProtoWriter.computeRawVarint32Size(size));
        if (customAttributes != null) {
            for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                int kvSize = sizeOfKeyValue(entry.getKey(), entry.getValue());
                eventBodySize += kvSize + (ProtoWriter.computeTagSize(2) + ProtoWriter.computeRawVarint32Size(kvSize));
            }
        }
        if (appProcessInfo != null) {
            int appProcessState = appProcessInfo.importance;
            eventBodySize += ProtoWriter.computeBoolSize(3);
        }
        eventBodySize += ProtoWriter.computeUInt32Size(4, orientation);
        return eventBodySize;
    }

    /**
     * Adds up everything inside the event body's field 1, each part with its own tag and length.
     * That is the first thread at importance 0x4, every other thread, the exception chain starting
     * at depth 1 with a limit of 8, the image, and the signal info.
     */
    private static int sizeOfEventBody(ThrowableInfo exception, Thread thread, StackTraceElement[] frames, Thread[] threads, List<StackTraceElement[]> stacks, ProtoBytes crashType, ProtoBytes errorMessage) {
        int threadsSize = sizeOfThread(thread, frames, 0x4, true);
        int threadSize = 0;

        threadSize += threadsSize + (ProtoWriter.computeTagSize(1) + ProtoWriter.computeRawVarint32Size(threadsSize));
        for (int i = 0; i < threads.length; i++) {
            int moreThreadsSize = sizeOfThread(threads[i], stacks.get(i), 0x0, false);
            threadSize += moreThreadsSize + (ProtoWriter.computeTagSize(1) + ProtoWriter
                    .computeRawVarint32Size(moreThreadsSize));
        }

        int exceptionChainSize = sizeOfExceptionChain(exception, 1, 8);
        threadSize += exceptionChainSize + (ProtoWriter.computeTagSize(2) + ProtoWriter
                .computeRawVarint32Size(exceptionChainSize));

        int defaultImageSize = sizeOfDefaultImage();
        threadSize += defaultImageSize + (ProtoWriter.computeTagSize(3) + ProtoWriter
                .computeRawVarint32Size(defaultImageSize));

        int signalInfoSize = sizeOfSignalInfo(crashType, errorMessage);
        threadSize += signalInfoSize + (ProtoWriter.computeTagSize(3) + ProtoWriter
                .computeRawVarint32Size(signalInfoSize));
        return threadSize;
    }

    /**
     * A null value counts as an empty string, the same substitution the writer makes.
     */
    private static int sizeOfKeyValue(String key, String value) {
        int size = 0;
        if (value == null) {
            value = "";
        }
        size += ProtoWriter.computeBytesSize(1, ProtoBytes.fromString(key));
        size += ProtoWriter.computeBytesSize(2, ProtoBytes.fromString(value));
        return size;
    }

    /**
     * The float's size is counted only when batteryLevel is non-null, matching the write; the
     * other five fields are always counted.
     */
    private static int sizeOfRuntimeState(Float batteryLevel, int batteryVelocity, int orientation, long usedRamMemory, long diskUsed) {
        int size = 0;
        if (batteryLevel != null) {
            float batteryLevelFloat = batteryLevel;
            size += ProtoWriter.computeFloatSize();
        }
        size += ProtoWriter.computeInt32Size(batteryVelocity);
        size += ProtoWriter.computeBoolSize(3);
        size += ProtoWriter.computeUInt32Size(4, orientation);
        size += ProtoWriter.computeUInt64Size(5, usedRamMemory);
        size += ProtoWriter.computeUInt64Size(6, diskUsed);
        return size;
    }

    /**
     * Recursively sizes one throwable and, while chainSizeIndex is below maxChainSize, its cause
     * as a nested field 6. At the limit, the rest of the chain is counted and sized as field 7,
     * the same cut the writer makes.
     */
    private static int sizeOfExceptionChain(ThrowableInfo exception, int chainSizeIndex, int maxChainSize) {
        int size = 0;
        size += ProtoWriter.computeBytesSize(1, ProtoBytes.fromString(exception.className));
        if (exception.message != null) {
            size += ProtoWriter.computeBytesSize(3, ProtoBytes.fromString(exception.message));
        }
        for (StackTraceElement stackTraceElement : exception.stackTrace) {
            int frameSize = sizeOfFrame(stackTraceElement, true);
            size += frameSize + (ProtoWriter.computeTagSize(4) + ProtoWriter
                    .computeRawVarint32Size(frameSize));
        }
        ThrowableInfo nextThr = exception.cause;
        if (nextThr != null) {
            if (chainSizeIndex < maxChainSize) {
                int exceptions = sizeOfExceptionChain(nextThr, chainSizeIndex + 1, maxChainSize);
                size += exceptions + (ProtoWriter.computeTagSize(6) + ProtoWriter.computeRawVarint32Size(exceptions));
            } else {
                int chainTailSize = 0;
                while (nextThr != null) {
                    nextThr = nextThr.cause;
                    chainTailSize++;
                }
                size += ProtoWriter.computeUInt32Size(7, chainTailSize);
            }
        }
        return size;
    }

    private static int sizeOfDefaultImage() {
        int size = 0;
        size += ProtoWriter.computeBytesSize(1, ZERO);
        size += ProtoWriter.computeBytesSize(2, ZERO);
        size += ProtoWriter.computeUInt64Size(3, 0L);
        return size;
    }

    /**
     * Returns null for a null string, so callers can treat the field as absent and skip it.
     */
    private static ProtoBytes toByteString(String toConvert) {
        if (toConvert == null) {
            return null;
        }
        return ProtoBytes.fromString(toConvert);
    }
}
