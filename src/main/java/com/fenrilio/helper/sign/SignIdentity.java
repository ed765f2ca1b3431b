/*
 * Declares a class-level annotation holding one string, kept at runtime for reflection and
 * inherited by subclasses, though not from interfaces.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SignIdentity {
    /**
     * This fixed default applies when an annotated class omits the value.
     */
    String value() default "YOUR_SIGN_IDENTITY_KEY";
}
