// Stand-in for the obuf serialization library's generic type of a field, such as List<Long>: the
// raw class, its type arguments and the owner type.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.stream.Collectors;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> rawType;
    private final Type[] typeArguments;
    private final Type ownerType;

    public ParameterizedTypeImpl(Class<?> rawType, Type[] typeArguments, Type ownerType) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public String getTypeName() {
        return rawType.getName() + Arrays.stream(typeArguments).map(Type::getTypeName)
                .collect(Collectors.joining(", ", "<", ">"));
    }
}
