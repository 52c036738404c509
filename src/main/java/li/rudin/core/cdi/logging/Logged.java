/*
 * Declares a CDI interceptor binding for classes or methods, kept at runtime; its three members
 * are Nonbinding, so interceptor matching ignores their values.
 */
package li.rudin.core.cdi.logging;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;

@Documented
@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Logged {

    // Unset, level falls back to TRACE.
    @Nonbinding Level level() default Level.TRACE;

    @Nonbinding boolean logReturnValue() default false;

    @Nonbinding boolean logArguments() default false;

}
