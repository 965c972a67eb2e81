/*
 * Describes the type List of the given element class as a ParameterizedType with no owner type;
 * JsonParser passes it to Gson to read a JSON array into elements of that class.
 */
package app.util.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ImageLoadListener implements ParameterizedType {

    public Class elementClass;

    public ImageLoadListener(Class cls) {
        elementClass = cls;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementClass};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
