/*
 * Builds the type list of a protobuf type table, applying its firstNullable marker. When the
 * marker is present, every type at or after that index is rebuilt with nullable set to true, and
 * earlier types are kept as they are. getType indexes into the resulting list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;

public final class ResolvedTypeTable {

    @NotNull public final List<ProtoBuf.Type> types;

    public ResolvedTypeTable(@NotNull ProtoBuf.TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");

        List<ProtoBuf.Type> originalTypes = typeTable.getTypeList();
        // Example: firstNullable 2 with four types keeps types 0 and 1 unchanged and stores
        // nullable copies of 2 and 3; without the marker the table's own list is used as is.
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            Iterable<ProtoBuf.Type> types = typeTable.getTypeList();
            Intrinsics.checkNotNullExpressionValue(types, "typeTable.typeList");
            int index = 0;
            originalTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            // Types from firstNullable onwards are marked nullable.
            for (Object item : types) {
                // Throws if the index counter wraps past Integer.MAX_VALUE into negative values.
                if (index < 0) CollectionsKt.throwIndexOverflow();
                ProtoBuf.Type type = (ProtoBuf.Type) item;
                originalTypes.add(index >= firstNullable ? type.toBuilder().setNullable(true).build() : type);
                ++index;
            }
        }

        Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");

        types = originalTypes;
    }

    @NotNull
    public final ProtoBuf.Type getType(int index) {
        return types.get(index);
    }
}
