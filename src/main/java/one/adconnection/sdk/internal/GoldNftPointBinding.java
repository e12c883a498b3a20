/*
 * Binds four view-model sources to the views of a gold point card: gold points, remaining exchange
 * points, point season data and my-point data. They drive a progress bar, a point text, an
 * exchange title, an exchange-state text and two views whose visibility is swapped by the NFT
 * flag. A source change, a new view model or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and recomputes only the dependent
 * values. Each boolean branch it takes adds a derived bit, and it writes only the affected views.
 * Sources are registered under the slot numbers that onFieldChange dispatches on, so the two must
 * stay aligned.
 */
package one.adconnection.sdk.internal;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.vo.MyPointData;
import com.melvevex.whowho.data.vo.PointSeasonData;
import com.melvevex.whowho.layer.presenters.home.HomeViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class GoldNftPointBinding extends PointDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final Group mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Bits 1, 2, 4 and 8 mark the gold, remaining-exchange, season and my-point sources, 16 the
     * view model and 32 a full invalidate; higher bits are added only inside executeBindings to
     * record branch results.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_nft_flag, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_gold_bar, 8);
    }

    public GoldNftPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GoldNftPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, slots 0 to 3 in onFieldChange; bindings[8] and
        // [7] are the views named in sViewsWithIds.
        super(bindingComponent, root, 4, (androidx.appcompat.widget.AppCompatImageView)bindings[8], (androidx.appcompat.widget.AppCompatImageView)bindings[7], (androidx.constraintlayout.widget.ConstraintLayout)bindings[0], (android.widget.ProgressBar)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[4], (androidx.appcompat.widget.AppCompatTextView)bindings[5]);
        // Replaced at once by invalidateAll, which leaves only bit 32.
        this.mDirtyFlags = -1;
        this.goldPointLayout.setTag(null);
        this.mboundView1 = (Group)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout)bindings[6];
        this.mboundView6.setTag(null);
        this.goldProgress.setTag(null);
        this.pointContentText.setTag(null);
        this.exchangeStateText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 lies inside every base mask in executeBindings (0x3f, 0x3b, 0x3c, 0x38,
            // 0x31), so the next pass recomputes everything.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the same id setViewModel passes to notifyPropertyChanged; any other id is reported
        // as not set.
        if (29 == variableId) {
            this.setViewModel((HomeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every base mask, so all values read from the view model are
            // recomputed.
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0 gold, 1
        // remaining exchange, 2 season, 3 my-point data.
        switch(localFieldId) {
            case 0:
                return this.onChangeGoldLive((LiveData)object, fieldId);
            case 1:
                return this.onChangeRemainLive((LiveData)object, fieldId);
            case 2:
                return this.onChangeSeasonState((StateFlow)object, fieldId);
            case 3:
                return this.onChangeMyPointState((StateFlow)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGoldLive(LiveData<Integer> mGoldLive, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeRemainLive(LiveData<Integer> mRemainLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSeasonState(StateFlow mSeasonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMyPointState(StateFlow mMyPointState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HomeViewModel model = this.viewModel;

        Spanned goldPointContent;
        int goldPoint;
        boolean canExchange;
        StateFlow myPointStateFlow;
        UiState myPointState;
        MyPointData myPointData;
        boolean nftApplied;
        int nftLayoutVisibility;
        int groupVisibility;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b adds the remaining-exchange and my-point bits to the gold bits, because the
            // exchange-state text chosen by canExchange also depends on those sources.
            long goldPointDirty = dirtyFlags & 0x3bL;
            if (goldPointDirty != 0) {
                LiveData goldPointLive = model != null ? model.getGoldPoint() : null;
                this.updateLiveDataRegistration(0, goldPointLive);
                Integer goldPointValue = goldPointLive != null ? (Integer) goldPointLive.getValue() : null;
                goldPointContent = (dirtyFlags & 0x31L) != 0
                        ? Html.fromHtml(this.pointContentText.getResources()
                        .getString(com.whox2.lguplus.R.string.gold_nft_point_content_yet, goldPointValue))
                        : null;
                goldPoint = ViewDataBinding.safeUnbox(goldPointValue);
                // With 120 points bit 0x80000 (can exchange) is set; with 40, bit 0x40000 is set,
                // which later triggers the no-point and remaining-exchange checks.
                canExchange = goldPoint >= 100;
                if (goldPointDirty != 0) {
                    if (canExchange) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                goldPointContent = null;
                goldPoint = 0;
                canExchange = false;
            }

            if ((dirtyFlags & 0x3cL) != 0) {
                myPointStateFlow = model != null ? model.getMyPointData() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, myPointStateFlow);
                myPointState = myPointStateFlow != null ? (UiState) myPointStateFlow.getValue() : null;
                myPointData = myPointState != null ? (MyPointData) myPointState.getResultItem() : null;
                // A missing state, data object or flag unboxes to false.
                nftApplied = ViewDataBinding.safeUnbox(myPointData != null ? myPointData.isNftApply() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (nftApplied) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 16384L;
                    }
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (nftApplied) {
                        // 0x100 (NFT not applied) leads to the event-season check and title choice
                        // below.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // 0 and 8 are View.VISIBLE and View.GONE: an applied NFT shows the NFT layout
                    // and hides the group, otherwise the reverse.
                    nftLayoutVisibility = nftApplied ? 0 : 8;
                    groupVisibility = nftApplied ? 8 : 0;
                } else {
                    nftLayoutVisibility = 0;
                    groupVisibility = 0;
                }
            } else {
                myPointStateFlow = null;
                myPointState = null;
                myPointData = null;
                nftApplied = false;
                nftLayoutVisibility = 0;
                groupVisibility = 0;
            }
        } else {
            myPointStateFlow = null;
            goldPointContent = null;
            myPointState = null;
            myPointData = null;
            goldPoint = 0;
            canExchange = false;
            nftApplied = false;
            nftLayoutVisibility = 0;
            groupVisibility = 0;
        }

        Boolean eventSeason;
        boolean eventSeasonActive;
        boolean noPoint;
        // Re-reads the my-point data when points cannot be exchanged (0x40000) or no NFT is
        // applied (0x100), because the first block may have skipped loading it.
        if ((dirtyFlags & 0x40100L) != 0) {
            if (model != null) {
                myPointStateFlow = model.getMyPointData();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, myPointStateFlow);
            if (myPointStateFlow != null) {
                myPointState = (UiState) myPointStateFlow.getValue();
            }
            if (myPointState != null) {
                myPointData = (MyPointData) myPointState.getResultItem();
            }
            long seasonDirty = dirtyFlags & 0x100L;
            if (seasonDirty != 0) {
                eventSeason = myPointData != null ? myPointData.getEventSeason() : null;
                eventSeasonActive = ViewDataBinding.safeUnbox(eventSeason);
                if (seasonDirty != 0) {
                    if (eventSeasonActive) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                eventSeason = null;
                eventSeasonActive = false;
            }
            long noPointDirty = dirtyFlags & 0x40000L;
            if (noPointDirty != 0) {
                // A null point value unboxes to 0 and so counts as having no points.
                noPoint = ViewDataBinding.safeUnbox(myPointData != null ? myPointData.getMyPoint() : null) == 0;
                if (noPointDirty != 0) {
                    if (noPoint) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                noPoint = false;
            }
        } else {
            eventSeason = null;
            eventSeasonActive = false;
            noPoint = false;
        }

        // With no points (0x800) the season flag is re-read, because the 0x100 branch may not have
        // computed it.
        if ((dirtyFlags & 0x800L) != 0) {
            eventSeasonActive = ViewDataBinding.safeUnbox(myPointData != null ? myPointData.getEventSeason() : eventSeason);
            if ((dirtyFlags & 0x100L) != 0) {
                if (eventSeasonActive) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        long noMoneyDirty = dirtyFlags & 0x40000L;
        boolean noMoneyInEventSeason;
        if (noMoneyDirty != 0) {
            // True only with zero points during an active event season; for example 40 gold, 0
            // points and an active season set 0x2000, so no remaining-exchange text is built.
            noMoneyInEventSeason = noPoint ? eventSeasonActive : false;
            if (noMoneyDirty != 0) {
                if (noMoneyInEventSeason) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            noMoneyInEventSeason = false;
        }

        String exchangeStateString;
        if ((dirtyFlags & 0x1000L) != 0) {
            // The remaining-exchange source is registered only on this path, so slot 1 is observed
            // only while the no-money case does not apply.
            LiveData remainLive = model != null ? model.getRemainExchangePoint() : null;
            this.updateLiveDataRegistration(1, remainLive);
            Integer remainValue = remainLive != null ? (Integer) remainLive.getValue() : null;
            exchangeStateString = this.exchangeStateText.getResources()
                    .getString(com.whox2.lguplus.R.string.format_gold_point_remain_exchange, remainValue);
        } else {
            exchangeStateString = null;
        }

        String exchangeTitleString;
        if ((dirtyFlags & 0x10000L) != 0) {
            StateFlow seasonStateFlow = model != null ? model.getPointSeasonData() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, seasonStateFlow);
            UiState seasonState = seasonStateFlow != null ? (UiState) seasonStateFlow.getValue() : null;
            PointSeasonData seasonData = seasonState != null ? (PointSeasonData) seasonState.getResultItem() : null;
            // A missing season record puts 0 into the title's format argument.
            int minSwitchPoint = seasonData != null ? seasonData.getSeasonMinSwichPoint() : 0;
            exchangeTitleString = this.mboundView2.getResources()
                    .getString(com.whox2.lguplus.R.string.gold_nft_exchange_title, Integer.valueOf(minSwitchPoint));
        } else {
            exchangeTitleString = null;
        }

        if ((dirtyFlags & 0x40000L) != 0) {
            // The no-money message replaces the remaining-exchange text; without 0x40000 the
            // string is dropped, since canExchange then decides the state text.
            if (noMoneyInEventSeason) {
                exchangeStateString = this.exchangeStateText.getResources()
                        .getString(com.whox2.lguplus.R.string.gold_point_dont_exchange_no_money);
            }
        } else {
            exchangeStateString = null;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // During an active event season the event title replaces the minimum-point title;
            // without 0x100 the string is dropped, as the NFT branch below supplies the title.
            if (eventSeasonActive) {
                exchangeTitleString = this.mboundView2.getResources()
                        .getString(com.whox2.lguplus.R.string.gold_nft_exchange_event_title);
            }
        } else {
            exchangeTitleString = null;
        }

        long titleDirty = dirtyFlags & 0x3cL;
        // An applied NFT always shows the season-end title; otherwise the title chosen above is
        // parsed as HTML.
        Spanned htmlExchangeTitle = titleDirty != 0
                ? Html.fromHtml(nftApplied
                ? this.mboundView2.getResources().getString(com.whox2.lguplus.R.string.gold_nft_exchange_title_season_end)
                : exchangeTitleString)
                : null;

        long exchangeDirty = dirtyFlags & 0x3bL;
        // At 100 or more gold points the can-exchange text is shown; otherwise the
        // remaining-exchange or no-money text chosen above is used.
        Spanned htmlExchangeState = exchangeDirty != 0
                ? Html.fromHtml(canExchange
                ? this.exchangeStateText.getResources().getString(com.whox2.lguplus.R.string.gold_point_can_exchange)
                : exchangeStateString)
                : null;

        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView1.setVisibility(groupVisibility);
            this.mboundView6.setVisibility(nftLayoutVisibility);
        }

        if (titleDirty != 0) {
            this.mboundView2.setText(htmlExchangeTitle);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The progress receives the unboxed gold value, 0 when the source or its value is
            // null.
            this.goldProgress.setProgress(goldPoint);
            TextViewBindingAdapter.setText(this.pointContentText, goldPointContent);
        }

        if (exchangeDirty != 0) {
            TextViewBindingAdapter.setText(this.exchangeStateText, htmlExchangeState);
        }
    }
}
