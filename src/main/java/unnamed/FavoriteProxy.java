/*
 * Wraps the favorites API for one space id. Each method looks up the API for spaceId through
 * FavoriteApiProvider, starts an asynchronous request and turns the SDKListener result into calls
 * on a FavoriteCallback or ApiEventListener. List and search results become FavViewModel lists
 * plus a map from each favorite id to itself. Most failures reach the caller as null results or
 * false; a few use onException, and deleteAllFavorites only logs. Successful adds and deletes also
 * notify FavoriteChangeNotifier. Most methods and listeners begin by letting AndroidInstantRuntime
 * send the call to ipc$dispatch when a replacement for their key is supported.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import android.util.Log;

import com.alibaba.alimei.fav.model.FavoriteModel;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.cspace.favorite.viewmodel.FavViewModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoriteProxy {

	/**
	 * No code here assigns it. Each method passes its current value to
	 * AndroidInstantRuntime.support to decide whether to run its own body.
	 */
	private static   transient IpChange $ipChange;

	/**
	 * Set on the first getInstance call and reused after that.
	 */
	public static FavoriteProxy instance;

	/**
	 * Captured once, when the proxy is built, and never reassigned in this class. Every API lookup
	 * here uses it, so this instance keeps using the space id it started with.
	 */
	public String spaceId = SpaceIdProvider.getCurrentSpaceId();

	/**
	 * Returns the given proxy's spaceId; a null argument throws NullPointerException.
	 */
	public static String getSpaceId(FavoriteProxy favoriteProxy) {
		return favoriteProxy.spaceId;
	}


	/**
	 * Private, so instances come only from getInstance.
	 */
	private FavoriteProxy() {
	}

	public static FavoriteProxy getInstance() {
		IpChange ipChange = $ipChange;
		// Without a supported replacement, returns the stored instance, or creates one and stores
		// it first.
		return AndroidInstantRuntime.support(ipChange, "234262590") ? (FavoriteProxy) ipChange.ipc$dispatch("234262590", new Object[0]) : (instance != null ? instance : (instance = new FavoriteProxy()));
	}

	/**
	 * Loads the full list and reports it through onListLoaded. Both an empty list and a failure
	 * are reported as (null, null).
	 */
	public void getFavoriteList(final FavoriteCallback callback) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-540550383")) {
			ipChange.ipc$dispatch("-540550383", new Object[]{this, callback});
			return;
		}
		FavoriteApiProvider.getApi(this.spaceId).getFavoriteList(new SDKListener<List<FavoriteModel>>() {
			private static transient IpChange $ipChange;

			@Override
			public void onSuccess(List<FavoriteModel> list) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "-47314263")) {
					ipChange.ipc$dispatch("-47314263", new Object[]{this, list});
				} else if (list == null || list.size() == 0) {
					FavoriteCallback target = callback;
					if (target != null) {
						target.onListLoaded(null, null);
					}
				} else {
					List<FavViewModel> viewModels = new ArrayList<>();
					// Used as a set of the ids seen, with each id mapped to itself. Duplicate ids
					// still each add a view model, so ids 5, 5, 7 give three view models but a map
					// with two keys.
					HashMap<Long, Long> idMap = new HashMap<>();
					for (FavoriteModel favoriteModel : list) {
						if (!idMap.containsKey(favoriteModel.getId())) {
							idMap.put(favoriteModel.getId(), favoriteModel.getId());
						}
						viewModels.add(new FavViewModel(favoriteModel));
					}
					FavoriteCallback target = callback;
					if (target != null) {
						target.onListLoaded(viewModels, idMap);
					}
				}
			}

			@Override
			public void onException(AlimeiSdkException alimeiSdkException) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "746333921")) {
					ipChange.ipc$dispatch("746333921", new Object[]{this, alimeiSdkException});
					return;
				}
				FavoriteCallback target = callback;
				if (target != null) {
					target.onListLoaded(null, null);
				}
				// Logged after the callback has been told.
				Log.e("FavoriteProxy", "getFavoriteList exception = " + alimeiSdkException.getErrorMsg());
			}
		});
	}

	/**
	 * Builds the listener shared by the local and server searches. Its results go to
	 * onSearchLoaded, not onListLoaded.
	 */
	public final SDKListener<FavoriteSearchResult> buildListListener(final FavoriteCallback callback) {
		IpChange ipChange = $ipChange;
		return AndroidInstantRuntime.support(ipChange, "1389381062") ? (SDKListener) ipChange.ipc$dispatch("1389381062", new Object[]{this, callback}) : new SDKListener<FavoriteSearchResult>() {
			private static transient IpChange $ipChange;

			@Override
			public void onSuccess(FavoriteSearchResult searchResult) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "1152933775")) {
					ipChange.ipc$dispatch("1152933775", new Object[]{this, searchResult});
					return;
				}
				List<FavViewModel> viewModels = new ArrayList<>();
				HashMap<Long, Long> idMap = new HashMap<>();
				// A null result or a null favorites list still reaches onSearchLoaded, with an
				// empty view-model list and an empty id map. The plain list path passes nulls in
				// that case instead.
				if (!(searchResult == null || searchResult.getFavorites() == null)) {
					for (FavoriteModel favoriteModel : searchResult.getFavorites()) {
						if (!idMap.containsKey(favoriteModel.getId())) {
							idMap.put(favoriteModel.getId(), favoriteModel.getId());
						}
						viewModels.add(new FavViewModel(favoriteModel));
					}
				}
				if (callback != null) {
					// Built from the raw searchResult, which can be null at this point, and then
					// given the converted view models.
					FavoriteSearchViewResult viewResult = new FavoriteSearchViewResult(searchResult);
					viewResult.setViewModels(viewModels);
					callback.onSearchLoaded(viewResult, idMap);
				}
			}

			@Override
			public void onException(AlimeiSdkException alimeiSdkException) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "886627421")) {
					ipChange.ipc$dispatch("886627421", new Object[]{this, alimeiSdkException});
					return;
				}
				FavoriteCallback target = callback;
				if (target != null) {
					target.onSearchLoaded(null, null);
				}
				Log.e("FavoriteProxy", "getFavoriteList exception = " + alimeiSdkException.getErrorMsg());
			}
		};
	}

	/**
	 * Fetches one favorite by id and reports it through onFavoriteLoaded. A failure reports null.
	 */
	public void getFavoriteViewModel(long favoriteId, final FavoriteCallback callback) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-481170003")) {
			ipChange.ipc$dispatch("-481170003", new Object[]{this, favoriteId, callback});
			return;
		}
		FavoriteApiProvider.getApi(this.spaceId).getFavorite(favoriteId, new SDKListener<FavoriteModel>() {
			private static transient IpChange $ipChange;

			@Override
			public void onSuccess(FavoriteModel favoriteModel) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "9868144")) {
					ipChange.ipc$dispatch("9868144", new Object[]{this, favoriteModel});
				} else if (callback != null) {
					// A null model on success is still wrapped in a FavViewModel and passed on.
					callback.onFavoriteLoaded(new FavViewModel(favoriteModel));
				}
			}

			@Override
			public void onException(AlimeiSdkException alimeiSdkException) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "1855149120")) {
					ipChange.ipc$dispatch("1855149120", new Object[]{this, alimeiSdkException});
					return;
				}
				FavoriteCallback target = callback;
				if (target != null) {
					target.onFavoriteLoaded(null);
				}
				Log.e("FavoriteProxy", "getFavoriteViewModel exception = " + alimeiSdkException.getErrorMsg());
			}
		});
	}

	/**
	 * Deletes one favorite and reports the outcome through onDeleted. An exception reports false.
	 */
	public void deleteFavorite(long favoriteId, final FavoriteCallback callback) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-2106532794")) {
			ipChange.ipc$dispatch("-2106532794", new Object[]{this, favoriteId, callback});
			return;
		}
		FavoriteApiProvider.getApi(this.spaceId).deleteFavorite(favoriteId, new SDKListener<Boolean>() {
			private static transient IpChange $ipChange;

			@Override
			public void onSuccess(Boolean bool) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "285614834")) {
					ipChange.ipc$dispatch("285614834", new Object[]{this, bool});
					return;
				}
				// The Boolean is converted with false as the fallback value.
				boolean deleted = ConvertUtils.toBoolean(bool, false);
				// FavoriteChangeNotifier hears about the delete only when it reports true. The
				// callback gets the result either way.
				if (deleted) {
					FavoriteChangeNotifier.getInstance().notifyChanged();
				}
				FavoriteCallback target = callback;
				if (target != null) {
					target.onDeleted(deleted);
				}
			}

			@Override
			public void onException(AlimeiSdkException alimeiSdkException) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "-222187778")) {
					ipChange.ipc$dispatch("-222187778", new Object[]{this, alimeiSdkException});
					return;
				}
				FavoriteCallback target = callback;
				if (target != null) {
					target.onDeleted(false);
				}
			}
		});
	}

	public void loadMore(String str, String str2) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-263757289")) {
			ipChange.ipc$dispatch("-263757289", new Object[]{this, str, str2});
			return;
		}
		// Passes both strings straight to the API and reports nothing back to the caller.
		FavoriteApiProvider.getApi(this.spaceId).loadMore(str, str2);
	}

	public void deleteAllFavorites() {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-1610379686")) {
			ipChange.ipc$dispatch("-1610379686", new Object[]{this});
			return;
		}
		// The outcome is only logged, here and in both listener methods. No caller is notified.
		AppLogger2.log("CSpace", "FavoriteProxy", "deleteAllFavorite start");
		FavoriteApiProvider.getApi(this.spaceId).deleteAllFavorite(new SDKListener<Integer>() {
			private static transient IpChange $ipChange;

			@Override
			public void onSuccess(Integer num) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "1036088922")) {
					ipChange.ipc$dispatch("1036088922", new Object[]{this, num});
					return;
				}
				// -1 is the fallback passed to ConvertUtils.toInt for the logged count.
				AppLogger2.log("CSpace", "FavoriteProxy", StringUtils.concat("deleteAllFavorite onSuccess, deletedCount: ", String.valueOf(ConvertUtils.toInt(num, -1))));
			}

			@Override
			public void onException(AlimeiSdkException alimeiSdkException) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "1995442620")) {
					ipChange.ipc$dispatch("1995442620", new Object[]{this, alimeiSdkException});
					return;
				}
				AppLogger2.log("CSpace", "FavoriteProxy", StringUtils.concat("deleteAllFavorite deletedCount: ", alimeiSdkException == null ? "null exception" : alimeiSdkException.getErrorMsg()));
			}
		});
	}

	/**
	 * Fetches the space id the favorites API reports and delivers it to apiEventListener, if there
	 * is one.
	 */
	public void getFavoriteSpaceId(final ApiEventListener<String> apiEventListener) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "1697840912")) {
			ipChange.ipc$dispatch("1697840912", new Object[]{this, apiEventListener});
			return;
		}
		FavoriteApiProvider.getApi(this.spaceId).getFavoriteSpaceId(new SDKListener<String>() {
			private static transient IpChange $ipChange;

			@Override
			public void onSuccess(String str) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "-912988801")) {
					ipChange.ipc$dispatch("-912988801", new Object[]{this, str});
					return;
				}
				ApiEventListener<String> target = apiEventListener;
				if (target != null) {
					target.onDataReceived(str);
				}
			}

			@Override
			public void onException(AlimeiSdkException alimeiSdkException) {
				IpChange ipChange = $ipChange;
				if (AndroidInstantRuntime.support(ipChange, "1714855620")) {
					ipChange.ipc$dispatch("1714855620", new Object[]{this, alimeiSdkException});
				} else if (apiEventListener != null) {
					// A real exception goes to onException with an empty first argument and the
					// RPC result message. A null exception is reported as onDataReceived(null)
					// instead.
					if (alimeiSdkException != null) {
						apiEventListener.onException("", alimeiSdkException.getRpcResultMsg());
					} else {
						apiEventListener.onDataReceived(null);
					}
				}
			}
		});
	}

	public void searchFavoriteFromLocal(String str, List<String> list, FavoriteCallback callback) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-1345800797")) {
			ipChange.ipc$dispatch("-1345800797", new Object[]{this, str, list, callback});
			return;
		}
		// Local search reuses buildListListener, so its results arrive through onSearchLoaded.
		FavoriteApiProvider.getApi(this.spaceId).searchFavoriteFromLocal(str, list, buildListListener(callback));
	}

	public void saveToServer(String str) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-1180629014")) {
			ipChange.ipc$dispatch("-1180629014", new Object[]{this, str});
			return;
		}
		FavoriteApiProvider.getApi(this.spaceId).save2Server(str);
	}

	public void safeClearAndSync(String str) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-133706547")) {
			ipChange.ipc$dispatch("-133706547", new Object[]{this, str});
		} else if (!PreferenceUtils.getBoolean("pref_favorite_safe_clear", false)) {
			FavoriteApiProvider.getApi(this.spaceId).clearSyncKey(new SDKListener<SDKListener.NoResult>() {
				private static transient IpChange $ipChange;

				@Override
				public void onSuccess(SDKListener.NoResult result) {
					IpChange ipChange = $ipChange;
					if (AndroidInstantRuntime.support(ipChange, "552632849")) {
						ipChange.ipc$dispatch("552632849", new Object[]{this, result});
						return;
					}
					// The flag is stored before syncing, so it stays set even if the sync that
					// follows fails.
					PreferenceUtils.putBoolean("pref_favorite_safe_clear", true);
					FavoriteApiProvider.getApi(FavoriteProxy.this.spaceId).syncFavorite(str);
				}

				@Override
				public void onException(AlimeiSdkException alimeiSdkException) {
					IpChange ipChange = $ipChange;
					if (AndroidInstantRuntime.support(ipChange, "-1331002977")) {
						ipChange.ipc$dispatch("-1331002977", new Object[]{this, alimeiSdkException});
					} else {
						FavoriteApiProvider.getApi(FavoriteProxy.this.spaceId).syncFavorite(str);
					}
				}
			});
		} else {
			FavoriteApiProvider.getApi(this.spaceId).syncFavorite(str);
		}
	}

	public void searchFavoriteFromServer(String str, String str2, List<String> list, int i, FavoriteCallback callback) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-1233858422")) {
			ipChange.ipc$dispatch("-1233858422", new Object[]{this, str, str2, list, i, callback});
			return;
		}
		// Passes the caller's arguments through, adds a fixed value of 10 after i, and routes the
		// results through buildListListener.
		FavoriteApiProvider.getApi(this.spaceId).searchFavoriteFromServer(str, str2, list, i, 10, buildListListener(callback));
	}

	public void addFavorite(FavViewModel favViewModel, final ApiEventListener<Boolean> apiEventListener) {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-33401027")) {
			ipChange.ipc$dispatch("-33401027", new Object[]{this, favViewModel, apiEventListener});
		} else if (favViewModel != null) {
			// Content is serialized with toJson, and missing content is sent as an empty string.
			String json = favViewModel.getContent() != null ? favViewModel.getContent().toJson() : "";
			FavoriteApiProvider.getApi(this.spaceId).addFavorite(favViewModel.getType(), json, favViewModel.getTitle(), favViewModel.getSummary(), new SDKListener<FavoriteModel>() {
				private static transient IpChange $ipChange;

				@Override
				public void onSuccess(FavoriteModel favoriteModel) {
					IpChange ipChange = $ipChange;
					if (AndroidInstantRuntime.support(ipChange, "-831181523")) {
						ipChange.ipc$dispatch("-831181523", new Object[]{this, favoriteModel});
						return;
					}
					// A non-null model reports TRUE and then notifies FavoriteChangeNotifier. A
					// null model counts as a failure and is reported as onException(null, null).
					if (favoriteModel != null) {
						apiEventListener.onDataReceived(Boolean.TRUE);
						FavoriteChangeNotifier.getInstance().notifyChanged();
						return;
					}
					apiEventListener.onException(null, null);
				}

				@Override
				public void onException(AlimeiSdkException alimeiSdkException) {
					IpChange ipChange = $ipChange;
					if (AndroidInstantRuntime.support(ipChange, "-1471296477")) {
						ipChange.ipc$dispatch("-1471296477", new Object[]{this, alimeiSdkException});
					} else {
						// Passes on both the error message and the RPC result message.
						apiEventListener.onException(alimeiSdkException.getErrorMsg(), alimeiSdkException.getRpcResultMsg());
					}
				}
			});
		}
	}
}
