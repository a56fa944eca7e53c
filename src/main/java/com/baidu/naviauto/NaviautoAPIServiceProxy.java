/*
 * Implements the navigation service interface on the calling side by turning each method call into
 * one blocking binder transaction on the IBinder given to the constructor. Every method follows
 * one sequence: take a request and a reply Parcel from the pool, write the interface descriptor
 * token, write the JSON string or listener binder if the method has one, call transact with a
 * method-specific code, rethrow any exception the remote side recorded, read the typed result if
 * there is one, and recycle both parcels in a finally block. The wrapped binder is the only shared
 * state, and every call goes through it. The integer codes run from 1 through 62, each used by
 * exactly one method, and that number alone tells the receiver which operation to run.
 */
package com.baidu.naviauto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Client-side binder proxy that forwards each call to the remote navigation service.
class NaviautoAPIServiceProxy implements INaviautoAPIService {

	/**
	 * Handle to the remote service object; the constructor sets it and nothing else reassigns it,
	 * so every transaction made through one proxy reaches the same remote object.
	 */
	private IBinder remote;

	/**
	 * Wraps a binder that has already been obtained; no transaction happens here, so the
	 * connection is first used by whichever interface method is called first.
	 */
	NaviautoAPIServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	/**
	 * Returns the wrapped remote binder rather than a local one, so writing this proxy into
	 * another parcel, or comparing binders, refers to the remote service itself.
	 */
	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Sends the request JSON under code 1, the same value as IBinder.FIRST_CALL_TRANSACTION, and
	 * returns the string the remote side writes back; that string is null if the remote wrote a
	 * null string.
	 */
	@Override
	public String authSDK(String reqJsonValue) throws RemoteException {
		// Parcels come from a shared pool and must be handed back with recycle; the finally block
		// below does this on both the normal path and the exception path.
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		String respJsonValue;

		try {
			// The token is written before the argument because parcel data is read back in the
			// order it was written; the receiver reads the token first, so swapping these two
			// writes would misalign every later field.
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			// Flag 0 makes this a two-way call: the calling thread waits here until the remote
			// side has filled replyParcel, so a slow remote handler blocks the caller, including
			// the UI thread if that is where it runs.
			remote.transact(1, reqParcel, replyParcel, 0);
			// readException consumes the status header at the start of the reply and rethrows any
			// exception recorded by the remote handler in this process; it must come before
			// readString, because the result is written after that header.
			replyParcel.readException();
			// readString returns a String that does not depend on the parcel, so respJsonValue
			// stays usable after both parcels are recycled in the finally block.
			respJsonValue = replyParcel.readString();
		} finally {
			// Recycling in finally means a RemoteException from transact or an exception rethrown
			// by readException still returns both parcels to the pool before it propagates.
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return respJsonValue;
	}

	/**
	 * Registers a callback under code 2 by sending the listener's binder instead of a string; for
	 * a null listener a null binder is written, so the receiver gets null rather than this method
	 * throwing.
	 */
	@Override
	public void registerMessageListener(IOnMessageListener listener) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			// asBinder yields the object that carries calls back into this process; Binder keeps
			// identity across processes, so the same listener object gives the remote side the
			// same reference on every call.
			reqParcel.writeStrongBinder((listener != null) ? listener.asBinder() : null);
			remote.transact(2, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 3 uses the same layout as registerMessageListener; passing the listener object that was
	 * registered earlier gives the remote side the same binder identity to match against.
	 */
	@Override
	public void unregisterMessageListener(IOnMessageListener listener) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeStrongBinder((listener != null) ? listener.asBinder() : null);
			remote.transact(3, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * First of the many void methods with one JSON argument: the string goes out under a code,
	 * here 4, and nothing but the exception header is read back.
	 */
	@Override
	public void enterMap(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(4, reqParcel, replyParcel, 0);
			// No value is returned, but the reply is still required: readException is the only way
			// an exception thrown inside the remote handler reaches this caller.
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 5; the JSON argument is passed through without parsing, so its format is checked only
	 * by the receiver.
	 */
	@Override
	public void showMarker(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(5, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 6; a null reqJsonValue is written as a null string rather than rejected, and the
	 * receiver decides what a null request means.
	 */
	@Override
	public void showLocation(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(6, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 7; codes 4 through 10 follow the order of these declarations, but that pattern does not
	 * hold further down.
	 */
	@Override
	public void setMapMove(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(7, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 8, with the same single-string layout and an empty reply apart from the exception
	 * header.
	 */
	@Override
	public void showFavorite(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(8, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 9; returns as soon as the remote handler finishes, because the call is two-way even
	 * though no result is read.
	 */
	@Override
	public void showMinSize(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(9, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 10, with the same single-string layout as the methods above.
	 */
	@Override
	public void showHcSetting(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(10, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * setMapScale uses code 12 and setDayNightSetting just below uses 11; the number, not where
	 * the method sits in this class, picks the remote handler, so reordering methods changes
	 * nothing but editing a number sends the call to another operation.
	 */
	@Override
	public void setMapScale(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(12, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 11, one lower than setMapScale above, with the same single-string layout.
	 */
	@Override
	public void setDayNightSetting(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(11, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 13, single JSON argument, no result read.
	 */
	@Override
	public void setMapMode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(13, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 14, single JSON argument, no result read.
	 */
	@Override
	public void setTraffic(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(14, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 15; getTTSmode below uses the neighbouring code 16 and is the one of the pair that
	 * reads an int back.
	 */
	@Override
	public void setTTSmode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(15, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 16, returning the int the remote side writes after the exception header; the int is
	 * passed on unchanged, and what each value means is up to the receiver.
	 */
	@Override
	public int getTTSmode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(16, reqParcel, replyParcel, 0);
			replyParcel.readException();
			// readInt has to follow readException; reading first would return the status header,
			// which is 0 when no exception was recorded, instead of the result.
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 17, returning a string read after the exception header in the same way as authSDK, so a
	 * null written by the remote comes back as null.
	 */
	@Override
	public String getMapVersionInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		String result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(17, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readString();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 18; although the method is void and reads nothing past the exception header, it still
	 * waits for the remote handler to finish because the transaction is two-way.
	 */
	@Override
	public void getLastLocation(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(18, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 22; codes 19, 20 and 21 belong to exitMap, getDayNightMode and getMapGuideStatus, which
	 * are declared further down.
	 */
	@Override
	public int getMapStatus(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(22, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 23, returning the raw int from the reply without any range check on this side.
	 */
	@Override
	public int getMapType(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(23, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 24; the boolean travels as an int and any non-zero value becomes true, so 1 gives true,
	 * 0 gives false, and even -1 gives true.
	 */
	@Override
	public boolean getTrafficStatus(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(24, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 25, int result returned exactly as the remote wrote it.
	 */
	@Override
	public int getMapViewMode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(25, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 26, int result returned exactly as the remote wrote it.
	 */
	@Override
	public int getMapZoomStatus(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(26, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 27; boolean decoded from an int, with non-zero meaning true.
	 */
	@Override
	public boolean isMapQuite(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(27, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 28; unlike most setters in this class it returns a boolean, decoded from an int in the
	 * same way as isMapQuite.
	 */
	@Override
	public boolean setMapQuite(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(28, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Codes 29, 30 and 31 for the three search methods are consecutive, and each sends only the
	 * JSON request; nothing is read from the reply beyond the exception header, so no search
	 * result comes back through the return value.
	 */
	@Override
	public void searchKeyword(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(29, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 30, same layout as searchKeyword.
	 */
	@Override
	public void searchNearby(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(30, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 31, same layout as searchKeyword.
	 */
	@Override
	public void searchAlongWay(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(31, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * One of two methods that write nothing after the token, so the receiver must read no argument
	 * for code 32; the answer comes back as an int where non-zero means true.
	 */
	@Override
	public boolean isNaviRunning() throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			remote.transact(32, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Codes 33, 34 and 35 for the three route planning calls are consecutive, and each carries its
	 * whole request in the JSON string.
	 */
	@Override
	public void routePlanSMD(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(33, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 34, same single-string layout as routePlanSMD.
	 */
	@Override
	public void routePlanBySD(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(34, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 35, same single-string layout as routePlanSMD.
	 */
	@Override
	public void routePlanByDest(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(35, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 36, single JSON argument, no result read.
	 */
	@Override
	public void stopNavigation(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(36, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 37, single JSON argument, no result read.
	 */
	@Override
	public void selectRoute(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(37, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 38, single JSON argument, no result read.
	 */
	@Override
	public void startAnalogNavigation(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(38, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 39, single JSON argument, no result read.
	 */
	@Override
	public void setNaviMode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(39, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 40, single JSON argument, no result read.
	 */
	@Override
	public void handleEleDog(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(40, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 41; the string result is read after the exception header, so it is null when the remote
	 * writes null.
	 */
	@Override
	public String getEndRouteInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		String result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(41, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readString();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 42; blocks until the remote handler returns, then checks only for a recorded exception.
	 */
	@Override
	public void startNavigation(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(42, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 43 with an int result; no unit conversion or range check happens here, and the int is
	 * returned exactly as the remote wrote it.
	 */
	@Override
	public int getRoadLimitSpeed(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(43, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 44, single JSON argument, no result read.
	 */
	@Override
	public void naviRouteHc(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(44, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 45; boolean decoded from an int, with non-zero meaning true.
	 */
	@Override
	public boolean getHcSettingStatus(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(45, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 46; void, so nothing beyond the exception header is read from the reply.
	 */
	@Override
	public void getGuideInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(46, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 47; void, so nothing beyond the exception header is read from the reply.
	 */
	@Override
	public void getHighwayExitInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(47, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Uses code 21 even though it sits among methods with codes in the 40s and 50s; only the
	 * number links it to its remote handler.
	 */
	@Override
	public int getMapGuideStatus(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(21, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Codes 53 through 57 cover the favorite and history methods declared in sequence; none of
	 * them reads data beyond the exception header.
	 */
	@Override
	public void getFavoriteList(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(53, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 54, same layout as getFavoriteList.
	 */
	@Override
	public void getHistoryInfos(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(54, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 55, same layout as getFavoriteList.
	 */
	@Override
	public void addFavoriteInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(55, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 56, same layout as getFavoriteList.
	 */
	@Override
	public void delFavoriteInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(56, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 57, same layout as getFavoriteList.
	 */
	@Override
	public void getAllHistoryRoute(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(57, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 58; boolean decoded from an int, with non-zero meaning true.
	 */
	@Override
	public boolean getPresentationShow(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(58, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 59; boolean decoded from an int, with non-zero meaning true.
	 */
	@Override
	public boolean getSpeedLimitStart(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(59, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 20, the int result returned unchanged.
	 */
	@Override
	public int getDayNightMode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		int result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(20, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 19, the lowest of the out-of-sequence codes 19 to 22, with the single-string layout and
	 * no result read.
	 */
	@Override
	public void exitMap(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(19, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 50; the surrounding methods use 50, 49, 51, 48 and 52 in that order, so neighbouring
	 * declarations do not imply neighbouring codes.
	 */
	@Override
	public void getNaviTrafficCondition(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(50, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 49, single JSON argument, no result read.
	 */
	@Override
	public void getRouteInfo(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(49, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 51; boolean decoded from an int, with non-zero meaning true.
	 */
	@Override
	public boolean getRouteViewStatus(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(51, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 48; returns the remote's int as a boolean, so a non-zero reply reads as true.
	 */
	@Override
	public boolean setNaviAddViaPoint(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(48, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 52; returns the remote's int as a boolean, so a non-zero reply reads as true.
	 */
	@Override
	public boolean setDefaultRouteCalcPreference(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();
		boolean result;

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(52, reqParcel, replyParcel, 0);
			replyParcel.readException();
			result = replyParcel.readInt() != 0;
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}

		return result;
	}

	/**
	 * Code 62, the highest in this class; like isNaviRunning it writes nothing after the token,
	 * and although it returns void it still blocks until the remote side replies.
	 */
	@Override
	public void doCommutePush() throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			remote.transact(62, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 61, single JSON argument, no result read.
	 */
	@Override
	public void getRoutePlanData(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(61, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

	/**
	 * Code 60; the last three methods use 62, 61 and 60, falling while their declarations go down
	 * the class.
	 */
	@Override
	public void reverseGeoCode(String reqJsonValue) throws RemoteException {
		Parcel reqParcel = Parcel.obtain();
		Parcel replyParcel = Parcel.obtain();

		try {
			reqParcel.writeInterfaceToken("com.baidu.naviauto.INaviautoAPIService");
			reqParcel.writeString(reqJsonValue);
			remote.transact(60, reqParcel, replyParcel, 0);
			replyParcel.readException();
		} finally {
			replyParcel.recycle();
			reqParcel.recycle();
		}
	}

}
