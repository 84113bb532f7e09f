package com.ironsource.adqualitysdk.sdk.adapters;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionHelper {

	private static char[] charTable;
   
	private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<>();

	static {
		initCharTable();
	}

	static void initCharTable() {
		charTable = new char[]{};
	}
    
	public static Object newInstance2(final Class clazz, final List<Object> arguments) throws Exception {
		final Constructor c = findConstructor(clazz, arguments);
		return c.newInstance(arguments.toArray());
	}
    
	public static Object newInstanceWithTypes(final Class clazz, final List<Object> arguments, 
			final Class... types) 
			throws Exception {
		final Constructor c = clazz.getConstructor(types);
		return c.newInstance(arguments.toArray());
	}
    
	private static boolean isArgumentAssignable(final Class classObj, 
			final Object argument) {
		final Class argumentType = argument.getClass();

		//Primitives
		if (((classObj.isAssignableFrom(byte.class)) && 
			 (argumentType.isAssignableFrom(Byte.class))) ||
			
			((classObj.isAssignableFrom(short.class)) && 
			 (argumentType.isAssignableFrom(Short.class))) ||
			
			((classObj.isAssignableFrom(short.class)) && 
			 (argumentType.isAssignableFrom(Byte.class))) ||
			
			((classObj.isAssignableFrom(int.class)) && 
			 (argumentType.isAssignableFrom(Integer.class))) ||
			
			((classObj.isAssignableFrom(int.class)) && 
			 (argumentType.isAssignableFrom(Short.class))) ||
			
			((classObj.isAssignableFrom(int.class)) && 
			 (argumentType.isAssignableFrom(Byte.class))) ||
			
			((classObj.isAssignableFrom(long.class)) && 
			 (argumentType.isAssignableFrom(Long.class))) ||
			
			((classObj.isAssignableFrom(long.class)) && 
			 (argumentType.isAssignableFrom(Integer.class))) ||

			((classObj.isAssignableFrom(long.class)) && 
			 (argumentType.isAssignableFrom(Short.class))) ||
			
			((classObj.isAssignableFrom(long.class)) && 
			 (argumentType.isAssignableFrom(Byte.class))) ||
			
			((classObj.isAssignableFrom(float.class)) && 
			 (argumentType.isAssignableFrom(Float.class))) ||
			
			((classObj.isAssignableFrom(float.class)) && 
			 (argumentType.isAssignableFrom(Long.class))) ||
			
			((classObj.isAssignableFrom(float.class)) && 
			 (argumentType.isAssignableFrom(Integer.class))) ||
			
			((classObj.isAssignableFrom(float.class)) && 
			 (argumentType.isAssignableFrom(Short.class))) ||
			
			((classObj.isAssignableFrom(float.class)) && 
			 (argumentType.isAssignableFrom(Byte.class))) ||
			
			((classObj.isAssignableFrom(double.class)) && 
			 (argumentType.isAssignableFrom(Double.class))) ||
			
			((classObj.isAssignableFrom(double.class)) && 
			 (argumentType.isAssignableFrom(Float.class))) ||

			((classObj.isAssignableFrom(double.class)) && 
			 (argumentType.isAssignableFrom(Long.class))) ||
			
			((classObj.isAssignableFrom(double.class)) && 
			 (argumentType.isAssignableFrom(Integer.class))) ||
			
			((classObj.isAssignableFrom(double.class)) && 
			 (argumentType.isAssignableFrom(Short.class))) ||
			
			((classObj.isAssignableFrom(double.class)) && 
			 (argumentType.isAssignableFrom(Byte.class))) ||
			
			((classObj.isAssignableFrom(boolean.class)) && 
			 (argumentType.isAssignableFrom(Boolean.class))))
			return true;

		if (classObj.isAssignableFrom(argumentType))
			return true;

		return false;
	}

	private static Constructor findConstructor(
		final Class clazz, final List<Object> args) {
		for (final Constructor c : clazz.getConstructors()) {
			if (c.getParameterTypes().length == args.size() &&
				constructorMatches(c, args)) {
				return c;
			}
		}

		return null;
	}

	private static Method findMethod(final Class clazz, final String method, 
		final List<Object> args, final boolean statics) {
		for (final Method m : clazz.getMethods()) {		
			if (m.getName().equals(method) &&
				m.getParameterTypes().length == args.size()) {
				if (Modifier.isStatic(m.getModifiers()) == statics &&
					matchesArguments(m, args))
					return m;
			}
		}

		return null;
	}	
    
	private static Method findInstanceMethod(final Object target, final String method, 
		final List<Object> args) {
		return findMethod(target.getClass(), method, args, false);
	}

	private static boolean constructorMatches(final Constructor c,
		final List<Object> args) {

		return argumentsMatch(c.getParameterTypes(), args);
	}

	private static boolean matchesArguments(final Method m, 
		final List<Object> args) {

		return argumentsMatch(m.getParameterTypes(), args);
	}

	private static boolean argumentsMatch(final Class[] parameterTypes,
		final List<Object> args) {

		for (int i = 0; i < parameterTypes.length; i++) {
			final Object arg = args.get(i);
			if (arg == null && !(Object.class.isAssignableFrom(parameterTypes[i])))
				return false;
	
			if (arg != null && !isArgumentAssignable(parameterTypes[i], arg))
				return false;
		}

		return true;
	}

	private static List<Class> toClassList(final List<Object> arguments) {
		final List<Class> droddArguments = new ArrayList<Class>();

		for (final Object arg : arguments)
			droddArguments.add((arg != null) ? arg.getClass(): Object.class);

		return droddArguments;
	}

	private static Class[] toClassArray(final List<Class> arguments) {
		final Class[] array = new Class[arguments.size()];

		for (int i = 0 ; i < arguments.size(); i++)
			array[i] = arguments.get(i);

		return array;
	}

	public static Method findMethodCached(final Object target, 
		final String methodName, final List<Object> arguments) {

		final MethodKey key = new MethodKey(target, methodName, toClassList(arguments));
		Method ret = methodCache.get(key);
		if (ret != null) { // the cached method must still accept the given arguments
			if (!argumentsMatch(ret.getParameterTypes(), arguments)) {
				ErrorReporter.report(decodeString(true, null, new int[]{}).intern(), decodeString(false, "", new int[]{}).intern() + key, null);
			} else {
				return ret;
			}
		}

		if (target instanceof Class) {
			ret = findMethod((Class)target, methodName, arguments, true); //Static first
			if (ret == null)
				ret = findInstanceMethod(Class.class, methodName, arguments);
		} else {
			ret = findInstanceMethod(target, methodName, arguments);
		}

		if (ret != null)
			methodCache.put(key, ret);

		return ret;
	}
    
    public static Class loadClass(String className, boolean showErrorMsg) {
    	try {
	       	return Class.forName(className);
       	} catch (final Throwable e) {
	       	if (showErrorMsg)
	       		ErrorReporter.report(decodeString(true, null, new int[]{}).intern(), decodeString(false, "", new int[]{}).intern() + className + decodeString(false, "", new int[]{}).intern(), e);
	       	return null;
	   	}
    }

    public static Method[] concatMethods(final Method[] a, final Method[] b) {
		Method[] concat;
		
		concat = new Method[a.length + b.length];
		System.arraycopy(a, 0, concat, 0, a.length);
		System.arraycopy(b, 0, concat, a.length, b.length);

		return concat;
	}

	public static Field[] concatFields(final Field[] a, final Field[] b) {
		Field[] concat;
		
		concat = new Field[a.length + b.length];
		System.arraycopy(a, 0, concat, 0, a.length);
		System.arraycopy(b, 0, concat, a.length, b.length);

		return concat;
	}

    static final class MethodKey {
		private Class targetClass;
		private String methodName;
    	private List<Class> paramTypes;
    	
    	public MethodKey(final Object target, final String methodName, 
    			final List<Class> argumentTypes) {
    		this.targetClass = (target instanceof Class) ? (Class)target : target.getClass();
    		this.methodName = methodName;
    		this.paramTypes = argumentTypes;
    	}

    	@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			final MethodKey methodKey = (MethodKey) o;
			if (!targetClass.equals(methodKey.targetClass)) {
				return false;
			}

			if (!methodName.equals(methodKey.methodName)) {
				return false;
			}

			return paramTypes.equals(methodKey.paramTypes);
		}

		@Override
        public final int hashCode() {
			int result = 0;
			result = targetClass.hashCode();
			result = 31 * result + methodName.hashCode();
			result = 31 * result + paramTypes.hashCode();
			return result;
        }

		@Override
        public final String toString() {
			String ret = decodeString(true, "", new int[]{}).intern() +
					decodeString(true, "", new int[]{}).intern() + targetClass +
					decodeString(false, "", new int[]{}).intern() + methodName + '\'' +
					decodeString(true, "", new int[]{}).intern() + paramTypes + '}';
			return ret;
		}

		private static char[] charTable = {};

		private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
			throw (T)t;
		}

		private static String decodeString(boolean verbMode, String s, int[] numArray) {
			try {
				byte[] byteArray = (byte[]) (s != null ? s.getBytes("") : s);
				String result;
				synchronized (IntDecodeState.lock) {
					final int start = numArray[0];
					final int length = numArray[1];
					final int nonTextChars = numArray[2];
					final int specialChar = numArray[3];
					char[] charArray = new char[length];
					System.arraycopy(charTable, start, charArray, 0, length);

					if (byteArray != null) {
						char[] tempCharArray = new char[length];
						IntDecodeState.index = 0;
						int prevChar = 0;
						while (IntDecodeState.index < length) {
							if (byteArray[IntDecodeState.index] == 1) {
								tempCharArray[IntDecodeState.index] = (char)((charArray[IntDecodeState.index] << 1) + 1 - prevChar);
							} else {
								tempCharArray[IntDecodeState.index] = (char)((charArray[IntDecodeState.index] << 1) - prevChar);
							}
							prevChar = tempCharArray[IntDecodeState.index];
							IntDecodeState.index++;
						}
						charArray = tempCharArray;
					}

					if (specialChar > 0) {
						char[] charArrayCopy = new char[length];
						System.arraycopy(charArray, 0, charArrayCopy, 0, length);
						System.arraycopy(charArrayCopy, 0, charArray, charArray.length - specialChar, specialChar);
						System.arraycopy(charArrayCopy, specialChar, charArray, 0, charArray.length - specialChar);
					}

					if (verbMode) {
						char[] tempCharArray = new char[length];
						IntDecodeState.index = 0;
						while (IntDecodeState.index < length) {
							tempCharArray[IntDecodeState.index] = charArray[charArray.length - IntDecodeState.index - 1];
							IntDecodeState.index++;
						}
						charArray = tempCharArray;
					}

					if (nonTextChars > 0) {
						IntDecodeState.index = 0;
						while (IntDecodeState.index < charArray.length) {
							charArray[IntDecodeState.index] -= numArray[2];
							IntDecodeState.index++;
						}
					}
					result = new String(charArray);
				}
				return result;
			} catch (Throwable th) {
				throw sneakyRethrow(th);
			}
		}

    }

	private static String decodeString(boolean verbMode, String s, int[] numArray) {
		try {
			byte[] byteArray = (byte[]) (s != null ? s.getBytes("") : s);
			String result;
			synchronized (IntDecodeState.lock) {
				final int start = numArray[0];
				final int length = numArray[1];
				final int nonTextChars = numArray[2];
				final int specialChar = numArray[3];
				char[] charArray = new char[length];
				System.arraycopy(ReflectionHelper.charTable, start, charArray, 0, length);

				if (byteArray != null) {
					char[] tempCharArray = new char[length];
					IntDecodeState.index = 0;
					int prevChar = 0;
					while (IntDecodeState.index < length) {
						if (byteArray[IntDecodeState.index] == 1) {
							tempCharArray[IntDecodeState.index] = (char)((charArray[IntDecodeState.index] << 1) + 1 - prevChar);
						} else {
							tempCharArray[IntDecodeState.index] = (char)((charArray[IntDecodeState.index] << 1) - prevChar);
						}
						prevChar = tempCharArray[IntDecodeState.index];
						IntDecodeState.index++;
					}
					charArray = tempCharArray;
				}

				if (specialChar > 0) {
					char[] charArrayCopy = new char[length];
					System.arraycopy(charArray, 0, charArrayCopy, 0, length);
					System.arraycopy(charArrayCopy, 0, charArray, charArray.length - specialChar, specialChar);
					System.arraycopy(charArrayCopy, specialChar, charArray, 0, charArray.length - specialChar);
				}

				if (verbMode) {
					char[] tempCharArray = new char[length];
					IntDecodeState.index = 0;
					while (IntDecodeState.index < length) {
						tempCharArray[IntDecodeState.index] = charArray[charArray.length - IntDecodeState.index - 1];
						IntDecodeState.index++;
					}
					charArray = tempCharArray;
				}

				if (nonTextChars > 0) {
					IntDecodeState.index = 0;
					while (IntDecodeState.index < charArray.length) {
						charArray[IntDecodeState.index] -= numArray[2];
						IntDecodeState.index++;
					}
				}
				result = new String(charArray);
			}
			return result;
		} catch (Throwable th) {
			throw sneakyRethrow(th);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
		throw (T)t;
	}
    
    public static Method findPublicMethod(final Object target,
    								 final String methodName, final List<Class> arguments) {
    	try {
    		Method m = null;
    		
			final Class[] arrayArguments = toClassArray(arguments);

			if (target instanceof Class) {
				try {
					m = ((Class)target).getMethod(methodName, arrayArguments);
				} catch (final NoSuchMethodException e) {
					m = Class.class.getMethod(methodName, arrayArguments);
				}
			} else {
				m = target.getClass().getMethod(methodName, arrayArguments);
			}

			return m;
		} catch (final NoSuchMethodException e) {
			ErrorReporter.report(decodeString(true, null, new int[]{}).intern(), decodeString(true, "\u0001\u0001\u0001\u0001", new int[]{}).intern() + methodName + decodeString(false, "", new int[]{}).intern() + target, e);
			return null;
		}	
    }
    
    public static boolean isInAllowedPackage(final Class clazz, final List<String> scopes) {
    	if (clazz == null)
    		return false;
    	
		if (scopes == null)
			return true;
		
    	if (scopes.isEmpty())
    		return true;
    	
        for (final String scope : scopes) {
        	if (scope.equals(""))
				if (clazz.getPackage() == null)
					return true;
            	else if (clazz.getPackage().getName().equals(""))
                    return true;
        	
        	if (!scope.equals("") && clazz.getName().startsWith(scope))
        		return true;
        }
        
        //Otherwise the class must share this class's package
        //(or both must be in the default package).
        if (!ReflectionHelper.class.getName().startsWith(decodeString(true, "", new int[]{}).intern())) {
            if (ReflectionHelper.class.getPackage() == null && clazz.getPackage() == null)
            	return true;
            else if (ReflectionHelper.class.getPackage() == null)
            	return false;
            else if (ReflectionHelper.class.getPackage().equals(clazz.getPackage()))
    			return true;
        }
        
        return false;
    }

}
