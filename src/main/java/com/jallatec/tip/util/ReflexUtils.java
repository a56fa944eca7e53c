/*
 * Wraps Java reflection to create objects, read and write fields, and call methods, including
 * private ones. Overloads that take a class name load it with Class.forName, and overloads that
 * take one parameter type and one value wrap them into one-element arrays; all of them end in the
 * Class-based core methods for construction, field write, field read and method call. Static
 * variants pass a null target to the same core. Checked reflection failures are printed and turned
 * into null or false, so a null result cannot be told apart from a real null value.
 */
package com.jallatec.tip.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflexUtils {

    /**
     * Uses the no-argument constructor; an unknown class name is printed and yields null.
     */
    public static Object createObject(String className) {
        try {
            Class[] parameTypes = new Class[0];
            Object[] params = new Object[0];
            Class clazz = Class.forName(className);
            return createObject(clazz, parameTypes, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empty arrays select the no-argument constructor.
     */
    public static Object createObject(Class<?> cls) {
        Class[] parameTypes = new Class[0];
        Object[] params = new Object[0];
        return createObject(cls, parameTypes, params);
    }

    /**
     * The single type and value become one-element arrays, so exactly one constructor parameter is
     * matched.
     */
    public static Object createObject(String className, final Class<?> parameType, final Object param) {
        try {
            Class[] parameTypes = new Class[]{parameType};
            Object[] params = new Object[]{param};
            Class clazz = Class.forName(className);
            return createObject(clazz, parameTypes, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object createObject(Class<?> cls, final Class<?> parameType, final Object param) {
        Class[] parameTypes = new Class[]{parameType};
        Object[] params = new Object[]{param};
        return createObject(cls, parameTypes, params);
    }

    public static Object createObject(String className, Class<?>[] parameTypes, Object[] params) {
        try {
            Class clazz = Class.forName(className);
            return createObject(clazz, parameTypes, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getDeclaredConstructor finds only constructors declared on cls itself, matched exactly by
     * parameter types, so Integer.class will not match an int parameter. setAccessible lets
     * private constructors run. An exception thrown by the constructor arrives wrapped in
     * InvocationTargetException and is printed; unchecked errors such as IllegalArgumentException
     * from mismatched arguments are not caught and propagate.
     */
    public static Object createObject(Class<?> cls, Class<?>[] parameTypes, Object[] params) {
        try {
            Constructor cst = cls.getDeclaredConstructor(parameTypes);
            cst.setAccessible(true);
            return cst.newInstance(params);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the class by name and writes a static field through the null-target path.
     */
    public static boolean setStaticFieldObject(String className, String fieldName, Object value) {
        try {
            Class clazz = Class.forName(className);
            return setStaticFieldObject(clazz, fieldName, value);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null object returns false before the class is loaded.
     */
    public static boolean setFieldObject(String className, Object object, String fieldName, Object value) {
        if (object == null) {
            return false;
        }
        try {
            Class clazz = Class.forName(className);
            return setFieldObject(clazz, object, fieldName, value);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null target makes Field.set write the static field.
     */
    public static boolean setStaticFieldObject(Class<?> cls, String fieldName, Object value) {
        return setFieldObject(cls, null, fieldName, value);
    }

    /**
     * getDeclaredField looks only at fields declared on cls itself, so an inherited field is not
     * found and gives false. A primitive field unboxes the value; a value of the wrong type throws
     * IllegalArgumentException, which is not caught. Returns true only after the write succeeds.
     */
    public static boolean setFieldObject(Class<?> cls, Object object, String fieldName, Object value) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(object, value);
            return true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Object getStaticFieldObject(String className, String fieldName) {
        try {
            Class clazz = Class.forName(className);
            return getStaticFieldObject(clazz, fieldName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null object returns null without loading the class.
     */
    public static Object getFieldObject(String className, Object object, String fieldName) {
        if (object == null) {
            return null;
        }
        try {
            Class clazz = Class.forName(className);
            return getFieldObject(clazz, object, fieldName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null target makes Field.get read the static field.
     */
    public static Object getStaticFieldObject(Class<?> cls, String fieldName) {
        return getFieldObject(cls, null, fieldName);
    }

    /**
     * Primitive field values come back boxed. With a null object and an instance field, Field.get
     * throws NullPointerException, which is not caught here.
     */
    public static Object getFieldObject(Class<?> cls, Object object, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null object returns null at once; otherwise this calls a no-argument method.
     */
    public static Object invokeMethod(String className, Object object, String methodName) {
        if (object == null) {
            return null;
        }
        try {
            Class clazz = Class.forName(className);
            return invokeMethod(clazz, object, methodName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeStaticMethod(String className, String methodName) {
        try {
            Class clazz = Class.forName(className);
            return invokeStaticMethod(clazz, methodName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks for a null object here, while the array-based core below does not, because it also
     * serves the static path.
     */
    public static Object invokeMethod(Class<?> cls, Object object, String methodName) {
        if (object == null) {
            return null;
        }
        Class[] parameTypes = new Class[0];
        Object[] params = new Object[0];
        return invokeMethod(cls, object, methodName, parameTypes, params);
    }

    public static Object invokeStaticMethod(Class<?> cls, String methodName) {
        Class[] parameTypes = new Class[0];
        Object[] params = new Object[0];
        return invokeStaticMethod(cls, methodName, parameTypes, params);
    }

    public static Object invokeMethod(String className, Object object, String methodName,
                                      final Class<?> parameType, final Object param) {
        if (object == null) {
            return null;
        }
        try {
            Class clazz = Class.forName(className);
            return invokeMethod(clazz, object, methodName, parameType, param);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the instance variants, nothing is checked before loading the class, because the
     * target is always null.
     */
    public static Object invokeStaticMethod(String className, String methodName,
                                            final Class<?> parameType, final Object param) {
        Class[] parameTypes = new Class[]{parameType};
        Object[] params = new Object[]{param};
        try {
            Class clazz = Class.forName(className);
            return invokeStaticMethod(clazz, methodName, parameTypes, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeMethod(Class<?> cls, Object object, String methodName,
                                      final Class<?> parameType, final Object param) {
        if (object == null) {
            return null;
        }
        Class[] parameTypes = new Class[]{parameType};
        Object[] params = new Object[]{param};
        return invokeMethod(cls, object, methodName, parameTypes, params);
    }

    public static Object invokeStaticMethod(Class<?> cls, String methodName,
                                            final Class<?> parameType, final Object param) {
        Class[] parameTypes = new Class[]{parameType};
        Object[] params = new Object[]{param};
        return invokeStaticMethod(cls, methodName, parameTypes, params);
    }

    public static Object invokeMethod(String className, Object object, String methodName,
                                      Class<?>[] parameTypes, Object[] params) {
        if (object == null) {
            return null;
        }
        try {
            Class clazz = Class.forName(className);
            return invokeMethod(clazz, object, methodName, parameTypes, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeStaticMethod(String className, String methodName,
                                            Class<?>[] parameTypes, Object[] params) {
        try {
            Class clazz = Class.forName(className);
            return invokeStaticMethod(clazz, methodName, parameTypes, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getDeclaredMethod searches only cls itself, not its superclasses, and needs an exact
     * parameter-type match, for example int.class rather than Integer.class. Method.invoke returns
     * null for void methods, the same value returned on failure. Exceptions thrown by the called
     * method are caught wrapped in InvocationTargetException and printed.
     */
    public static Object invokeMethod(Class<?> cls, Object object, String methodName,
                                      Class<?>[] parameTypes, Object[] params) {
        Method method = null;
        try {
            method = cls.getDeclaredMethod(methodName, parameTypes);
            method.setAccessible(true);
            return method.invoke(object, params);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Method.invoke ignores the null target for a static method; if the named method is an
     * instance method, invoke throws NullPointerException, which is not caught.
     */
    public static Object invokeStaticMethod(Class<?> cls, String methodName, Class<?>[] parameTypes, Object[] params) {
        return invokeMethod(cls, null, methodName, parameTypes, params);
    }

}
