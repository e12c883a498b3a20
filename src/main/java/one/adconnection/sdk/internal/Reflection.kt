/*
 * Routes Kotlin reflection requests to a single factory chosen when the object is first
 * initialised. That factory is ReflectionFactoryImpl, loaded by name, when it can be loaded and
 * instantiated; otherwise it is the base ReflectionFactory. Each static method passes its argument
 * straight to that factory.
 */
package one.adconnection.sdk.internal

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

object Reflection {
    /**
     * Each of the four catches yields null, and the elvis then picks the base factory. Exceptions
     * of any other type, for example one thrown by the constructor, are not caught here.
     */
    private val factory = try {
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
            .newInstance() as ReflectionFactory
    }
    catch (e: ClassCastException) { null }
    catch (e: ClassNotFoundException) { null }
    catch (e: InstantiationException) { null }
    catch (e: IllegalAccessException) { null }
        ?: ReflectionFactory()

    private val emptyKClasses = emptyArray<DisplayableItem>()



    @JvmStatic
    fun function(f: FunctionReference): FunctionModifiers = factory.function(f)

    @JvmStatic
    fun getOrCreateKotlinClass(jClass: Class<*>): DisplayableItem = factory.getOrCreateKotlinClass(jClass)

    @JvmStatic
    fun getOrCreateKotlinPackage(jClass: Class<*>): MarkerInterface4 = factory.getOrCreateKotlinPackage(jClass, "")

    @JvmStatic
    fun mutableProperty0(p: MutablePropertyReference0): MutablePropertyDescriptor0 = factory.mutableProperty0(p)

    @JvmStatic
    fun mutableProperty1(p: MutablePropertyReference1): PropertyDescriptor2 = factory.mutableProperty1(p)

    @JvmStatic
    fun mutableProperty2(p: MutablePropertyReference2): SetterProvider = factory.mutableProperty2(p)

    @JvmStatic
    fun property0(p: PropertyReference0): DelegateGetter = factory.property0(p)

    @JvmStatic
    fun property1(p: PropertyReference1): GetterDelegate = factory.property1(p)

    @JvmStatic
    fun property2(p: PropertyReference2): DelegatedProperty2 = factory.property2(p)

    @JvmStatic
    fun renderLambdaToString(lambda: Lambda<*>): String = factory.renderLambdaToString(lambda)

    @JvmStatic
    fun renderTypeToString(kType: TypeReference): String = factory.renderTypeToString(kType)
}
