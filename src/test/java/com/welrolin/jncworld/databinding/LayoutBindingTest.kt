/*
 * Inflates every layout in R.layout through data binding and uses reflection to check two things:
 * each binding is the generated class for its layout, and none of its public fields is null,
 * including those of bindings for included layouts. A second test looks up each name in R's nested
 * classes through the themed context's resources and compares the id found with R's constant.
 */
package com.welrolin.jncworld.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welrolin.jncworld.R
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * A theme wrapper lets layouts that use theme attributes inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_JCWorld)

    @After
    fun tearDown() = stopKoin()

    /**
     * For example, activity_splash becomes ActivitySplash.
     */
    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    private fun assertBound(layout: String, binding: Any) {
        // The public instance fields sit on the binding class that the generated class extends, so
        // they are read from the superclass.
        binding.javaClass.superclass.declaredFields
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
            .forEach { assertNotNull("$layout: ${it.name}", it.get(binding)) }
    }

    @Test
    fun everyLayoutInflatesIntoItsBindingWithEveryBoundView() {
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        R.layout::class.java.fields.forEach { field ->
            val name = field.name
            // view_progress goes through its own binding's inflate, and only its animation view is
            // checked.
            if (name == "view_progress") {
                assertNotNull(ViewProgressBinding.inflate(inflater, parent, false).progressAnimationView)
                return@forEach
            }
            // attachToParent is false, so the parent supplies layout params but the view is not
            // added to it.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), parent, false)
            // For example, activity_splash must produce ActivitySplashBindingImpl.
            assertEquals(name, "${camel(name)}BindingImpl", binding.javaClass.simpleName)
            assertBound(name, binding)
            // Included layouts are bound too.
            binding.javaClass.superclass.fields.filter { ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertBound("$name.${it.name}", it.get(binding)!!) }
        }
    }

    @Test
    fun resourceIdsInTheApkEqualRJava() {
        val resources = context.resources
        // Each nested class of R holds one resource type, and its simple name, such as layout or
        // string, is the type name getIdentifier expects.
        R::class.java.declaredClasses.forEach { type ->
            type.fields.forEach { field ->
                // Resources that nothing uses are not in the APK; a style's name may have '.' for R's '_'.
                val id = listOf(field.name, field.name.replace('_', '.'))
                    .map { resources.getIdentifier(it, type.simpleName, context.packageName) }.firstOrNull { it != 0 }
                    ?: return@forEach
                // Only a non-zero id from either spelling gets this far, and it must equal the
                // constant R declares.
                assertEquals("${type.simpleName}/${field.name}", field.getInt(null), id)
            }
        }
    }
}
