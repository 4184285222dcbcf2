// Stand-in of TombManyGraves' GraveRegistry annotation (the graves mod is not here).
package com.m4thg33k.tombmanygraves.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GraveRegistry {
    String id();

    String name();

    int color() default 0;

    String reqMod();
}
