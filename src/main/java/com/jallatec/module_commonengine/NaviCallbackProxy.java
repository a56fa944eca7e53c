/*
 * Sends each INaviCallback call across Binder by packing its arguments into a request parcel,
 * running a synchronous transaction on the wrapped IBinder, and unpacking the reply. Each callback
 * method obtains a request and a reply parcel, writes the interface descriptor, then writes its
 * arguments, with a 1 or 0 presence flag in front of each bean. It then calls transact with its
 * own code. If transact returns false and INaviCallback$Stub holds a default implementation, the
 * call is handed to that object. Otherwise the reply's exception header is read and, for bean
 * methods, a nonzero flag makes the reply data overwrite the caller's bean in place. Both parcels
 * are recycled in a finally block, and the wrapped binder, set once in the constructor, is the
 * only per-instance state the methods share.
 */
package com.jallatec.module_commonengine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.jallatec.module_commonengine.ipc.IApiResponseBaseModelBean;
import com.jallatec.module_commonengine.ipc.IArrivedFrontPoiInfoBean;
import com.jallatec.module_commonengine.ipc.ICommuteInfoBean;
import com.jallatec.module_commonengine.ipc.IFavoritesInfoBean;
import com.jallatec.module_commonengine.ipc.IFrequentPoisBean;
import com.jallatec.module_commonengine.ipc.IGuidingInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHighwayExitInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHistoryPoisBean;
import com.jallatec.module_commonengine.ipc.ILanesInfoBean;
import com.jallatec.module_commonengine.ipc.ILocationInfoModelBean;
import com.jallatec.module_commonengine.ipc.IMapFeaturesSupportedBean;
import com.jallatec.module_commonengine.ipc.IParkingPoisBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IPoiSearchResultBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanInfoBean;
import com.jallatec.module_commonengine.ipc.ISpeedLimitInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficConditionInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficSummaryInfoModelBean;
import com.jallatec.module_commonengine.ipc.ITripReporterBean;

/**
 * Client-side INaviCallback that forwards every callback across a Binder connection instead of
 * running it locally. Transaction codes 1 through 52 each appear exactly once among its methods,
 * and each code has to select the matching method on the receiving stub, so changing a number or
 * reordering the writes breaks the pairing with the receiver.
 */
class NaviCallbackProxy implements INaviCallback {
   public static INaviCallback sDefaultImpl;
   /**
    * Binder every transaction is sent over and the object asBinder hands out; assigned only in the
    * constructor.
    */
   private IBinder remote;

   /**
    * Stores the binder as given without checking it; a null binder surfaces as a
    * NullPointerException on the first callback call, not here.
    */
   NaviCallbackProxy(IBinder iBinder) {
      this.remote = iBinder;
   }

   /**
    * Returns the wrapped binder so this proxy can be written into a parcel or compared with other
    * references to the same remote object.
    */
   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   /**
    * Code 15 with an IPoiSearchResultBean; the step comments in this method describe the pattern
    * every bean method below repeats, differing only in code, bean type and any leading id.
    */
   @Override
   public void alongTheWaySearchCallback(IPoiSearchResultBean iPoiSearchResultBean) throws RemoteException {
      // Request parcel: descriptor, presence flag and bean fields are written into it in the order
      // the receiver reads them back.
      Parcel parcel = Parcel.obtain();
      // Reply parcel, filled by the remote during transact; it starts with an exception header,
      // and any returned bean data follows.
      Parcel parcel2 = Parcel.obtain();

      try {
         // The descriptor goes first so the receiving Binder can check that the transaction
         // targets this interface before it reads any arguments.
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         // The int flag lets the receiver tell a null argument apart: 1 means bean fields follow,
         // 0 means nothing follows and the receiver should see null.
         if (iPoiSearchResultBean != null) {
            parcel.writeInt(1);
            // A writeToParcel flag of 0 writes the bean as an ordinary argument, not as a return
            // value.
            iPoiSearchResultBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         // Flags 0 make the transaction two-way, so the calling thread blocks until the remote
         // handler returns. A false result together with a registered default implementation
         // diverts the call; in every other case the reply is processed.
         if (!this.remote.transact(15, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            // The default implementation receives the caller's own bean object, and the reply
            // parcel is never read on this path.
            INaviCallback$Stub.getDefaultImpl().alongTheWaySearchCallback(iPoiSearchResultBean);
         } else {
            // readException consumes the reply header and rethrows any exception the remote
            // recorded, so it must run before the flag and payload are read.
            parcel2.readException();

            // A nonzero flag means the remote wrote the bean back, so the argument behaves as an
            // in-out value. Example: a bean sent with flag 1 and returned with flag 1 ends up
            // holding the remote's updated fields.
            if (parcel2.readInt() != 0) {
               iPoiSearchResultBean.readFromParcel(parcel2);
            }
         }
      } finally {
         // Both parcels go back to the pool whether transact succeeded or threw; neither may be
         // used after this point.
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Transaction 34 carries an IApiResponseBaseModelBean, the bean type most of the map and
    * navigation command callbacks below also use. Those methods differ from this one only in their
    * code, so the code alone decides which remote handler runs.
    */
   @Override
   public void backToMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(34, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().backToMapCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 31. On the delegation path no exception header or write-back is processed, because the
    * default implementation is called directly with the argument object.
    */
   @Override
   public void cancelNaviCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(31, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().cancelNaviCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 30. A null argument produces a request of just the descriptor and a 0 flag. A
    * RemoteException thrown by transact itself reaches the caller only after the finally block has
    * recycled both parcels.
    */
   @Override
   public void commonRequestCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(30, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().commonRequestCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 44, next to goOfflineMapDownloadCallback at 45. Both send an IApiResponseBaseModelBean,
    * so swapping their codes would still compile and run but would invoke the other handler
    * remotely.
    */
   @Override
   public void downloadOfflineMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(44, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().downloadOfflineMapCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 24. Because the transaction is two-way, the calling thread waits for the whole remote
    * execution, so a thread that must stay responsive is held until the receiver finishes.
    */
   @Override
   public void editFavoritePoisCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(24, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().editFavoritePoisCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 35. writeToParcel fills the request right after the flag, and on return readFromParcel
    * must consume exactly what the remote wrote, so the bean's own write and read order define the
    * wire format on both sides.
    */
   @Override
   public void exitMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(35, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().exitMapCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 51, the only method here taking an IArrivedFrontPoiInfoBean. Any result comes back
    * through the argument: after a nonzero reply flag the caller's bean holds the remote's data,
    * while the method itself returns nothing.
    */
   @Override
   public void getArrivedFrontPoiInfoCallback(IArrivedFrontPoiInfoBean iArrivedFrontPoiInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iArrivedFrontPoiInfoBean != null) {
            parcel.writeInt(1);
            iArrivedFrontPoiInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(51, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getArrivedFrontPoiInfoCallback(iArrivedFrontPoiInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iArrivedFrontPoiInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 25, sharing IFavoritesInfoBean with onFavoriteChanged at code 2. The two send identical
    * layouts, so only the receiver's dispatch on the code tells them apart.
    */
   @Override
   public void getFavoritePoisCallback(IFavoritesInfoBean iFavoritesInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iFavoritesInfoBean != null) {
            parcel.writeInt(1);
            iFavoritesInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(25, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getFavoritePoisCallback(iFavoritesInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iFavoritesInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 27 with an IFrequentPoisBean. A reply flag of 0 leaves the caller's bean exactly as it
    * was sent, so the bean alone does not show whether the remote returned data.
    */
   @Override
   public void getFrequentPoisCallback(IFrequentPoisBean iFrequentPoisBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iFrequentPoisBean != null) {
            parcel.writeInt(1);
            iFrequentPoisBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(27, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getFrequentPoisCallback(iFrequentPoisBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iFrequentPoisBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 26 with an IHistoryPoisBean. The reply is read in a fixed order of exception header,
    * then flag, then bean fields; reading the flag before readException would treat part of the
    * header as the flag.
    */
   @Override
   public void getHistoryPoisCallback(IHistoryPoisBean iHistoryPoisBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iHistoryPoisBean != null) {
            parcel.writeInt(1);
            iHistoryPoisBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(26, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getHistoryPoisCallback(iHistoryPoisBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iHistoryPoisBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 47. getRunningMapFeaturesCallback sends the same IMapFeaturesSupportedBean at code 48,
    * while setMapFeaturesRunningStateCallback at 49 uses an IApiResponseBaseModelBean instead.
    */
   @Override
   public void getMapSupportedFeaturesCallback(IMapFeaturesSupportedBean iMapFeaturesSupportedBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iMapFeaturesSupportedBean != null) {
            parcel.writeInt(1);
            iMapFeaturesSupportedBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(47, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getMapSupportedFeaturesCallback(iMapFeaturesSupportedBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iMapFeaturesSupportedBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 48. A bean instance reused across calls is overwritten in place by each reply with a
    * nonzero flag; no new object is created.
    */
   @Override
   public void getRunningMapFeaturesCallback(IMapFeaturesSupportedBean iMapFeaturesSupportedBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iMapFeaturesSupportedBean != null) {
            parcel.writeInt(1);
            iMapFeaturesSupportedBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(48, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getRunningMapFeaturesCallback(iMapFeaturesSupportedBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iMapFeaturesSupportedBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 50 with an ISpeedLimitInfoBean. An exception recorded by the remote handler is raised by
    * readException inside the try, so the finally block still recycles both parcels before the
    * exception reaches the caller.
    */
   @Override
   public void getSpeedLimitInfoCallback(ISpeedLimitInfoBean iSpeedLimitInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iSpeedLimitInfoBean != null) {
            parcel.writeInt(1);
            iSpeedLimitInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(50, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getSpeedLimitInfoCallback(iSpeedLimitInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iSpeedLimitInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 41. guidanceFrontTrafficInfoCallback sends the same ITrafficSummaryInfoModelBean at code
    * 17, so the bean type does not show which of the two the receiver dispatches.
    */
   @Override
   public void getTrafficSummaryInfoCallback(ITrafficSummaryInfoModelBean iTrafficSummaryInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iTrafficSummaryInfoModelBean != null) {
            parcel.writeInt(1);
            iTrafficSummaryInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(41, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().getTrafficSummaryInfoCallback(iTrafficSummaryInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iTrafficSummaryInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 42. Parcels come from Parcel.obtain's pool, which is why the recycle calls in finally
    * matter: a parcel that is never recycled is never returned to that pool.
    */
   @Override
   public void goFavoriteCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(42, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().goFavoriteCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 45, paired by bean type with downloadOfflineMapCallback at 44. Request for a non-null
    * bean: descriptor, int 1, bean fields; for null: descriptor, int 0, and nothing more.
    */
   @Override
   public void goOfflineMapDownloadCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(45, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().goOfflineMapDownloadCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 17, the lower-numbered of the two ITrafficSummaryInfoModelBean callbacks. On the
    * delegation path getDefaultImpl is called twice, once in the condition and once to make the
    * call.
    */
   @Override
   public void guidanceFrontTrafficInfoCallback(ITrafficSummaryInfoModelBean iTrafficSummaryInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iTrafficSummaryInfoModelBean != null) {
            parcel.writeInt(1);
            iTrafficSummaryInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(17, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().guidanceFrontTrafficInfoCallback(iTrafficSummaryInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iTrafficSummaryInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 18; onGuideInfoChanged carries the same IGuidingInfoModelBean at code 4. Changes the
    * remote makes to the bean reach the caller only through the reply flag and readFromParcel,
    * because the bean crosses as parcel data and not as a shared reference.
    */
   @Override
   public void guidanceInfoCallback(IGuidingInfoModelBean iGuidingInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iGuidingInfoModelBean != null) {
            parcel.writeInt(1);
            iGuidingInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(18, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().guidanceInfoCallback(iGuidingInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iGuidingInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 19, matched by bean type with onHighwayExitInfoUpdate at 5. Codes 17, 18 and 19 are
    * consecutive but carry three different bean types, so a wrong code would have the receiver
    * read the payload with another bean's layout.
    */
   @Override
   public void highwayExitInfoCallback(IHighwayExitInfoModelBean iHighwayExitInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iHighwayExitInfoModelBean != null) {
            parcel.writeInt(1);
            iHighwayExitInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(19, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().highwayExitInfoCallback(iHighwayExitInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iHighwayExitInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 33. The descriptor literal is repeated in every method, so a change to the interface
    * name has to be made in each of them and on the receiving side alike.
    */
   @Override
   public void launchMapCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(33, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().launchMapCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 37. The response bean is the only argument; the method adds no data of its own beyond
    * the descriptor and the presence flag.
    */
   @Override
   public void mapZoomInOutCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(37, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().mapZoomInOutCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 23. If the remote throws, readException raises the exception before the flag is read, so
    * a failed call leaves the caller's bean untouched.
    */
   @Override
   public void modifyNaviViaCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(23, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().modifyNaviViaCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 39, part of the response-bean callbacks at codes 30 to 40 and 42 to 46. Code 41, in the
    * middle of that range, belongs to getTrafficSummaryInfoCallback.
    */
   @Override
   public void naviFullViewCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(39, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().naviFullViewCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 8, one of the three methods carrying an ILocationInfoModelBean, together with
    * showMyLocationCallBack at 12 and requestGeoDecoderCallback at 16.
    */
   @Override
   public void onAdAreaChanged(ILocationInfoModelBean iLocationInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iLocationInfoModelBean != null) {
            parcel.writeInt(1);
            iLocationInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(8, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onAdAreaChanged(iLocationInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iLocationInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 7 with an IPoiInfoBean, the same type onSendPOIToCar sends at code 6. This notification
    * is synchronous too: the caller waits for the remote to finish and may get an updated bean
    * back.
    */
   @Override
   public void onArrivedLastMile(IPoiInfoBean iPoiInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iPoiInfoBean != null) {
            parcel.writeInt(1);
            iPoiInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(7, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onArrivedLastMile(iPoiInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iPoiInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 11, the only method here taking an ICommuteInfoBean. readException rethrows any
    * exception the remote handler records, so a failure in the receiver becomes a failure of this
    * call.
    */
   @Override
   public void onCommutePush(ICommuteInfoBean iCommuteInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iCommuteInfoBean != null) {
            parcel.writeInt(1);
            iCommuteInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(11, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onCommutePush(iCommuteInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iCommuteInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 28 with an IParkingPoisBean. A null bean is sent as the 0 flag alone, which the receiver
    * sees as null, not as an empty bean.
    */
   @Override
   public void onDestinationParkingUpdate(IParkingPoisBean iParkingPoisBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iParkingPoisBean != null) {
            parcel.writeInt(1);
            iParkingPoisBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(28, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onDestinationParkingUpdate(iParkingPoisBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iParkingPoisBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 2; see getFavoritePoisCallback for the other IFavoritesInfoBean method. The bean is
    * flattened into the request, so changes the caller makes after writeToParcel do not reach the
    * remote in this call.
    */
   @Override
   public void onFavoriteChanged(IFavoritesInfoBean iFavoritesInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iFavoritesInfoBean != null) {
            parcel.writeInt(1);
            iFavoritesInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(2, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onFavoriteChanged(iFavoritesInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iFavoritesInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 4. The request is built completely before transact, so the remote sees the bean's state
    * at the moment writeToParcel ran.
    */
   @Override
   public void onGuideInfoChanged(IGuidingInfoModelBean iGuidingInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iGuidingInfoModelBean != null) {
            parcel.writeInt(1);
            iGuidingInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(4, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onGuideInfoChanged(iGuidingInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iGuidingInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 5, the counterpart by bean type of highwayExitInfoCallback at 19. After every outcome,
    * exceptions included, the reply parcel is recycled first and then the request parcel.
    */
   @Override
   public void onHighwayExitInfoUpdate(IHighwayExitInfoModelBean iHighwayExitInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iHighwayExitInfoModelBean != null) {
            parcel.writeInt(1);
            iHighwayExitInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(5, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onHighwayExitInfoUpdate(iHighwayExitInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iHighwayExitInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 10, the only method here taking an ILanesInfoBean. It follows the same flow as the other
    * single-bean methods, including the in-place read-back when the reply flag is nonzero.
    */
   @Override
   public void onLanesInfoChanged(ILanesInfoBean iLanesInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iLanesInfoBean != null) {
            parcel.writeInt(1);
            iLanesInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(10, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onLanesInfoChanged(iLanesInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iLanesInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 1 and the only method sending a primitive alone: the int is written straight after the
    * descriptor with no presence flag, and only the reply's exception header is checked. Example:
    * status 3 produces a request of descriptor then 3, and nothing past the header is read back.
    */
   @Override
   public void onMapStatusChanged(int i) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         parcel.writeInt(i);
         if (!this.remote.transact(1, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onMapStatusChanged(i);
         } else {
            parcel2.readException();
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 3, one of the four IRoutePlanInfoBean methods, alongside routePlanInfoCallback at 20,
    * specialPoiNaviCallback at 21 and requestRoutePlanOrNaviCallback at 22.
    */
   @Override
   public void onRouteInfoChanged(IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iRoutePlanInfoBean != null) {
            parcel.writeInt(1);
            iRoutePlanInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(3, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onRouteInfoChanged(iRoutePlanInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iRoutePlanInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 6. The bean is sent by value: the receiver works on its own copy, and only the
    * reply-flag path brings its changes back into this object.
    */
   @Override
   public void onSendPOIToCar(IPoiInfoBean iPoiInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iPoiInfoBean != null) {
            parcel.writeInt(1);
            iPoiInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(6, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onSendPOIToCar(iPoiInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iPoiInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 29, the only method here taking an ITripReporterBean. Its code sits between the parking
    * update at 28 and the response-bean callbacks that begin at 30.
    */
   @Override
   public void onTripReporterUpdate(ITripReporterBean iTripReporterBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iTripReporterBean != null) {
            parcel.writeInt(1);
            iTripReporterBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(29, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onTripReporterUpdate(iTripReporterBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iTripReporterBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 9 with an ITrafficConditionInfoBean. Delegation happens only when transact returns
    * false; a return of true always goes on to read the reply.
    */
   @Override
   public void onTrafficConditionsChanged(ITrafficConditionInfoBean iTrafficConditionInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iTrafficConditionInfoBean != null) {
            parcel.writeInt(1);
            iTrafficConditionInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(9, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().onTrafficConditionsChanged(iTrafficConditionInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iTrafficConditionInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 36. As with every bean method here, the argument is written out and may then be
    * overwritten from the reply, so callers should not pass an object they expect to stay
    * unchanged.
    */
   @Override
   public void openDestinationSearchCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(36, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().openDestinationSearchCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 52, the highest code in the class. It uses the same response-bean pattern even though
    * its code lies outside the 30 to 46 run.
    */
   @Override
   public void reroutingCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(52, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().reroutingCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 16 with an ILocationInfoModelBean. The bean is both the outgoing data and the container
    * for anything the remote writes back, so the caller reads results from the object it passed.
    */
   @Override
   public void requestGeoDecoderCallback(ILocationInfoModelBean iLocationInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iLocationInfoModelBean != null) {
            parcel.writeInt(1);
            iLocationInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(16, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().requestGeoDecoderCallback(iLocationInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iLocationInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 22. The long id is written before the presence flag and bean, and the receiver must read
    * them in that order. The id is not read back, so only the bean can carry returned data.
    * Example: id 7 with a bean gives descriptor, long 7, int 1, then the bean fields.
    */
   @Override
   public void requestRoutePlanOrNaviCallback(long id, IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         parcel.writeLong(id);
         if (iRoutePlanInfoBean != null) {
            parcel.writeInt(1);
            iRoutePlanInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(22, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().requestRoutePlanOrNaviCallback(id, iRoutePlanInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iRoutePlanInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 20. On the delegation path the argument goes straight to the default implementation, so
    * the bean data already written into the request is discarded when the parcel is recycled.
    */
   @Override
   public void routePlanInfoCallback(IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iRoutePlanInfoBean != null) {
            parcel.writeInt(1);
            iRoutePlanInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(20, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().routePlanInfoCallback(iRoutePlanInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iRoutePlanInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 14, sharing the id-then-bean layout with searchByKeywordCallBack at 13 and
    * requestRoutePlanOrNaviCallback at 22. The delegation path forwards both the id and the bean.
    */
   @Override
   public void searchAroundCallback(long id, IPoiSearchResultBean iPoiSearchResultBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         parcel.writeLong(id);
         if (iPoiSearchResultBean != null) {
            parcel.writeInt(1);
            iPoiSearchResultBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(14, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().searchAroundCallback(id, iPoiSearchResultBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iPoiSearchResultBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 13. A null result bean still sends the id: the request is descriptor, long id, int 0, so
    * the id reaches the receiver even when no bean does.
    */
   @Override
   public void searchByKeywordCallBack(long id, IPoiSearchResultBean iPoiSearchResultBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         parcel.writeLong(id);
         if (iPoiSearchResultBean != null) {
            parcel.writeInt(1);
            iPoiSearchResultBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(13, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().searchByKeywordCallBack(id, iPoiSearchResultBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iPoiSearchResultBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 32. transact can throw RemoteException, for example a DeadObjectException when the
    * binder's process has died; that exception leaves this method after the parcels are recycled.
    */
   @Override
   public void selectRouteCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(32, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().selectRouteCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 49. It uses the generic response bean, not the IMapFeaturesSupportedBean of the
    * neighbouring codes 47 and 48.
    */
   @Override
   public void setMapFeaturesRunningStateCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(49, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().setMapFeaturesRunningStateCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 38. Each call obtains its own parcels, so concurrent calls on one proxy share no parcel
    * state; the wrapped binder is the only member they have in common.
    */
   @Override
   public void setMapViewModeCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(38, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().setMapViewModeCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 46, the last of the 42 to 46 run of response-bean codes. Its request layout matches
    * backToMapCallback's exactly; only the code tells them apart on the wire.
    */
   @Override
   public void setRoutePlanStrategyCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(46, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().setRoutePlanStrategyCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 12, the middle of the three ILocationInfoModelBean codes (8, 12, 16). A nonzero reply
    * flag refills the caller's location bean in place.
    */
   @Override
   public void showMyLocationCallBack(ILocationInfoModelBean iLocationInfoModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iLocationInfoModelBean != null) {
            parcel.writeInt(1);
            iLocationInfoModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(12, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().showMyLocationCallBack(iLocationInfoModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iLocationInfoModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 21, next to routePlanInfoCallback at 20 and using the same bean type, so on the wire the
    * two differ only in the code.
    */
   @Override
   public void specialPoiNaviCallback(IRoutePlanInfoBean iRoutePlanInfoBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iRoutePlanInfoBean != null) {
            parcel.writeInt(1);
            iRoutePlanInfoBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(21, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().specialPoiNaviCallback(iRoutePlanInfoBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iRoutePlanInfoBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 43. The method returns void: success means returning without an exception, and any data
    * comes back only through the bean read-back.
    */
   @Override
   public void switchARNavigationCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(43, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().switchARNavigationCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }

   /**
    * Code 40, which ends the 30 to 40 run of response-bean codes just before
    * getTrafficSummaryInfoCallback at 41. Adding a method means picking an unused code that the
    * receiver maps to the same method, and copying this write, transact and read sequence.
    */
   @Override
   public void switchTrafficCallback(IApiResponseBaseModelBean iApiResponseBaseModelBean) throws RemoteException {
      Parcel parcel = Parcel.obtain();
      Parcel parcel2 = Parcel.obtain();

      try {
         parcel.writeInterfaceToken("com.jallatec.module_commonengine.INaviCallback");
         if (iApiResponseBaseModelBean != null) {
            parcel.writeInt(1);
            iApiResponseBaseModelBean.writeToParcel(parcel, 0);
         } else {
            parcel.writeInt(0);
         }

         if (!this.remote.transact(40, parcel, parcel2, 0) && INaviCallback$Stub.getDefaultImpl() != null) {
            INaviCallback$Stub.getDefaultImpl().switchTrafficCallback(iApiResponseBaseModelBean);
         } else {
            parcel2.readException();

            if (parcel2.readInt() != 0) {
               iApiResponseBaseModelBean.readFromParcel(parcel2);
            }
         }
      } finally {
         parcel2.recycle();
         parcel.recycle();
      }
   }
}
