/*
 * Gives static entry points that turn Kotlin's internal function and property reference objects
 * into reflection objects such as KFunction, KProperty and KClass, and that render lambdas as
 * text. All of the work goes through one ReflectionFactory, chosen once when the object is
 * initialised. ReflectionFactoryImpl is used when it can be created; otherwise a plain
 * ReflectionFactory takes its place. Each method forwards to the matching factory call, so its
 * results depend on which factory was chosen.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

@Suppress("unused")
object ReflectionHelper {

    @JvmField
    val factory: ReflectionFactory

    init {
        var impl: ReflectionFactory? = null
        try {
            // Any of the four caught exceptions leaves impl null, and the fallback factory below
            // is used instead; other throwables are not caught here.
            impl = ReflectionFactoryImpl::class.java.newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
        } catch (e: ClassNotFoundException) {
        } catch (e: InstantiationException) {
        } catch (e: IllegalAccessException) {
        }
        // Kotlin reflection is not available in this environment.
        factory = impl ?: ReflectionFactory()
    }

    @JvmField
    val emptyKClasses = arrayOf<KClass<*>>()

    @JvmStatic
    fun functionOf(reference: FunctionReference): KFunction<*> = factory.function(reference)

    @JvmStatic
    fun kotlinClassOf(c: Class<*>): KClass<*> = factory.getOrCreateKotlinClass(c)

    @SinceKotlin("1.4")
    @JvmStatic
    fun packageOf(c: Class<*>): KDeclarationContainer = factory.getOrCreateKotlinPackage(c, "")

    @JvmStatic
    fun packageOfWithName(c: Class<*>, s: String): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(c, s)
    }

    @JvmStatic
    fun mutableProperty0Of(reference:MutablePropertyReference0): KMutableProperty0<*> = factory.mutableProperty0(reference)

    @JvmStatic
    fun mutableProperty1Of(reference:MutablePropertyReference1): KMutableProperty1<*, *> = factory.mutableProperty1(reference)

    @JvmStatic
    fun mutableProperty2Of(reference:MutablePropertyReference2): KMutableProperty2<*, *, *> = factory.mutableProperty2(reference)

    @JvmStatic
    fun property0Of(reference: PropertyReference0): KProperty0<*> = factory.property0(reference)

    @JvmStatic
    fun property1Of(reference: PropertyReference1): KProperty1<*, *> = factory.property1(reference)

    @JvmStatic
    fun property2Of(reference: PropertyReference2): KProperty2<*, *, *> = factory.property2(reference)

    @SinceKotlin("1.3")
    @JvmStatic
    fun renderFunctionBaseToString(base: FunctionBase<*>): String = factory.renderLambdaToString(base)

    @SinceKotlin("1.1")
    @JvmStatic
    fun renderLambdaToString(lambda: Lambda<*>): String = factory.renderLambdaToString(lambda)

}
