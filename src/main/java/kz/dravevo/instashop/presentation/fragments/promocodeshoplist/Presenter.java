/*
 * Loads and changes the user's balances and scores for the promo code and shop list screen.
 * isUserLogin first checks for a stored user: with one it loads balances and scores together, and
 * without one it sends the view up or to login. setCoupon and addScore send changes through
 * UserInteractor and push the returned lists to the view. The raw Score list is kept in scores so
 * that openScoreLink can map a list position back to a link. checkUserCanAddScore chooses between
 * the score input and the company screen.
 */
package kz.dravevo.instashop.presentation.fragments.promocodeshoplist;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Score;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.ScoreUI;
import kz.dravevo.instashop.presentation.model.UserBalansUI;

public class Presenter extends BasePresenter<Presenter.View> {
    private UserInteractor userInteractor;
    /**
     * Latest raw Score list, replaced on each full load and each addScore and empty before the
     * first one; openScoreLink indexes into it with the position the view reports.
     */
    private List<Score> scores;

    interface View extends BaseView{
        void displayBalance(List<UserBalansUI> userBalans);
        void showBalance(boolean isVisible);
        void displayScores(List<ScoreUI> scores);
        void showScores(boolean isVisible);
        void displayCouponMassage(String text);
        void displayError(String text);
        void showInfo(boolean visible);
        void onNavigateToLogin();
        void onNavigateUp();
        void onUserCanAddScore(long storeId);
        void onUserCannotAddScore();
        void onOpenScoreLink(String link);
    }

    public Presenter() {
        userInteractor = UserInteractor.getInstance();
        scores = new ArrayList<>();
    }

    public void isUserLogin(boolean isRestored) {
        // getUser either delivers a user through onSuccess or finishes with none through
        // onComplete.
        userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this){
            @Override
            public void onSuccess(User user) {
                super.onSuccess(user);
                getBalanceAndScores();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Without a user, a restored view navigates up and a fresh one navigates to login.
                if(isRestored){
                    getView().onNavigateUp();
                }else {
                    getView().onNavigateToLogin();
                }
            }
        });
    }

    public void getBalanceAndScores(){
        userInteractor.getBalanceAndScores(new BaseProgressSingleObserver<Pair<List<UserBalance>, List<Score>>, Presenter>(this){
            @Override
            public void onSuccess(Pair<List<UserBalance>, List<Score>> listListPair) {
                super.onSuccess(listListPair);

                getView().displayBalance(Mapper.mapUserBalansUIS(listListPair.first));
                // Each section is shown only when its list has items, and the info group only when
                // both lists are empty; e.g. no balances and two scores shows scores and hides
                // balance and info.
                getView().showBalance(!listListPair.first.isEmpty());
                scores = listListPair.second;
                getView().displayScores(Mapper.mapScores(listListPair.second));
                getView().showScores(!listListPair.second.isEmpty());
                getView().showInfo(listListPair.first.isEmpty() && listListPair.second.isEmpty());
            }
        });
    }

    public void setCoupon(String coupon){
        userInteractor.activatePromocode(coupon, new BaseProgressSingleObserver<Pair<List<UserBalance>, String>, Presenter>(this){
            @Override
            public void onSuccess(Pair<List<UserBalance>, String> listStringPair) {
                super.onSuccess(listStringPair);
                // Activation returns the new balances plus a message; only the balance list is
                // redrawn, and scores stay as they were.
                getView().displayBalance(Mapper.mapUserBalansUIS(listStringPair.first));
                getView().displayCouponMassage(listStringPair.second);

            }

            @Override
            public void displayError(Throwable error) {
                getView().displayError(error.getMessage());
            }
        });
    }

    public void addScore(long storeId, String price){
        userInteractor.addScore(storeId, parsePrice(price), new BaseProgressSingleObserver<List<Score>, Presenter>(this){
            @Override
            public void onSuccess(List<Score> scoreList) {
                super.onSuccess(scoreList);
                // Unlike getBalanceAndScores, showInfo here looks only at the scores, so an empty
                // score list shows the info group even when balances exist.
                scores = scoreList;
                getView().displayScores(Mapper.mapScores(scoreList));
                getView().showScores(!scoreList.isEmpty());
                getView().showInfo(scoreList.isEmpty());
            }
        });
    }

    private double parsePrice(String price){
        // Empty or null text counts as 0. Anything else goes through Double.valueOf, e.g. "15"
        // gives 15.0, and text it cannot parse throws NumberFormatException before the interactor
        // is called.
        return TextUtils.isEmpty(price) ? 0d : Double.valueOf(price);
    }

    public void openScoreLink(int position){
        // position must be inside scores, or List.get throws; a null entry is skipped without
        // opening anything.
        Score score = scores.get(position);
        if(score != null)
            getView().onOpenScoreLink(score.getLink());
    }

    public void checkUserCanAddScore(long storeId){
        userInteractor.checkUserCompany(new BaseSingleObserver<Boolean, Presenter>(this){
            @Override
            public void onSuccess(Boolean isCan) {
                super.onSuccess(isCan);
                // true opens the score input for storeId; false sends the view to the company
                // screen.
                if(isCan){
                    getView().onUserCanAddScore(storeId);
                }else {
                    getView().onUserCannotAddScore();
                }

            }
        });
    }
}
