/*
 * Builds a usage-time screen from records saved in shared preferences. Each record is a
 * slash-separated string: the first field is a date, the second a millisecond amount and the third
 * a day number. onCreate reads the list and fills the charts with sample values behind a visible
 * cover layout when the summed amounts are zero, and with real records otherwise. Three graph
 * builders follow: an eight-day bar chart, a same-weekday comparison and a this-week versus
 * last-week average, each writing its labels and scaling its bars against its own largest value.
 * The close button, back key and start button all leave through goToMainActivity.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityGraphBinding;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GraphActyivity extends CommonActivity {

    private ActivityGraphBinding mBinding;

    /**
     * Height value given to the tallest of the eight weekly bars; the other bars scale in
     * proportion before the value goes through GLUtils.getDP.
     */
    int MAX_WEEKLY_GRAPH_HEIGHT = 110;
    /**
     * Shared cap for both two-bar graphs, the same-weekday comparison and the weekly-average
     * comparison.
     */
    int MAX_COMPARE_GRAPH_HEIGHT = 80;

    String[] s_array = {"일", "월", "화", "수", "목", "금", "토"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_graph);

        setCustomActionBarActivity(this);

        // The right action-bar button closes this screen by going back to MainActivity.
        getCustomActionBar().setRightImage(R.drawable.close_round_button_gray);
        getCustomActionBar().setTitleHeader("사용 시간");
        getCustomActionBar().setOnRightButtonEvent(new CustomActionBarView.RightEventListener() {
            @Override
            public void onRightButtonEvent() {
                goToMainActivity();
            }
        });

        GLUtils.setStatusBarColor(this, "#ffffff");

        // One clock snapshot feeds the header date and, in the sample branch, the synthetic
        // records.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String nowDate = dateFormat.format(date);

        // Calendar.HOUR is the 12-hour field (0 to 11), so 12 o'clock prints as 00; both parts are
        // zero-padded, e.g. 1:05 PM becomes 01:05 with the afternoon word.
        int hour = Calendar.getInstance().get(Calendar.HOUR);
        String nowHour = hour + "";
        String nowMinute = Calendar.getInstance().get(Calendar.MINUTE) + "";
        if (nowHour.length() == 1) nowHour = "0" + nowHour;
        if (nowMinute.length() == 1) nowMinute = "0" + nowMinute;

        String nowAmPm = "";
        if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) nowAmPm = "오전";
        else nowAmPm = "오후";

        // Header layout is yyyy.MM.dd, then the AM/PM word, then hh:mm, then a trailing suffix.
        mBinding.nowTimeTextview.setText(nowDate + " " + nowAmPm + " " + nowHour + ":" + nowMinute + " 기준");

        // 보여줄 데이터 파악
        List<String> timeMinuteList = GLSharedPreferencesUtil.getListSharedPreference(
                GraphActyivity.this,
                GLEnvironments.PREF_ALARM_SAVE_TIME);

        // Sums the second field of every record; zero, from an empty list or all-zero amounts,
        // selects the sample branch. A record without a second field, or with a non-integer there,
        // throws here.
        long totalMinuteAmount = 0;
        for (int i = 0; i < timeMinuteList.size(); i++) {
            totalMinuteAmount += Integer.parseInt(timeMinuteList.get(i).split("/")[1]);
        }

        if (totalMinuteAmount == 0) {
            // 데이터가 없는 경우

            mBinding.coverGraphLayout.setVisibility(View.VISIBLE);

            // Fixed sample values for the covered charts: eight labels and eight minute amounts in
            // oldest-to-newest bar order.
            ArrayList<String> dateList = new ArrayList<>();
            ArrayList<Integer> timeAmountList = new ArrayList<>();

            dateList.add("3");
            dateList.add("1");
            dateList.add("5");
            dateList.add("6");
            dateList.add("8");
            dateList.add("9");
            dateList.add("0");
            dateList.add("2");

            timeAmountList.add(92);
            timeAmountList.add(60);
            timeAmountList.add(54);
            timeAmountList.add(33);
            timeAmountList.add(0);
            timeAmountList.add(120);
            timeAmountList.add(121);
            timeAmountList.add(13);

            int maxHeight = 0;
            for (int i = 0; i < timeAmountList.size(); i++) {
                if (timeAmountList.get(i) >= maxHeight) {
                    maxHeight = timeAmountList.get(i);
                }
            }

            setWeeklyGraphData(dateList, timeAmountList);
            // Only the first two amounts, 92 and 60, are read, as last week's bar and today's bar.
            setCompareDayGraphData("금", timeAmountList);

            // Two synthetic records in the dd-MM-yyyy form the average builder matches: yesterday
            // with 5000 ms and today with 200000 ms. On a Sunday (day 1) only today's record
            // counts, giving about 3.3 minutes.
            ArrayList<String> tmpList = new ArrayList<>();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String currentDate = simpleDateFormat.format(date);
            tmpList.add(GLUtils.getYesterdayDate(currentDate) + "/5000/2");
            tmpList.add(currentDate + "/200000/4");

            setCompareWeeklyAvgGraphData(tmpList);

        } else {
            // 데이터가 있는 경우
            mBinding.coverGraphLayout.setVisibility(View.GONE);

            // The newest record's third field is taken as today's day number, which
            // changeNumberToYoil reads as 1 for Sunday through 7 for Saturday. The eight labels
            // run from the same weekday a week ago to today, e.g. 3 gives Tue, Wed, Thu, Fri, Sat,
            // Sun, Mon, Tue.
            int todayDate = Integer.parseInt(timeMinuteList.get(timeMinuteList.size() - 1).split("/")[2]);

            ArrayList<String> dateList = new ArrayList<>();
            ArrayList<Integer> timeAmountList = new ArrayList<>();

            dateList.add(changeNumberToYoil(todayDate - 7));
            dateList.add(changeNumberToYoil(todayDate - 6));
            dateList.add(changeNumberToYoil(todayDate - 5));
            dateList.add(changeNumberToYoil(todayDate - 4));
            dateList.add(changeNumberToYoil(todayDate - 3));
            dateList.add(changeNumberToYoil(todayDate - 2));
            dateList.add(changeNumberToYoil(todayDate - 1));
            dateList.add(changeNumberToYoil(todayDate));

            // 기록한 시간루프
            String preDateText = "";
            // Builds eight daily minute values from newest to oldest, and the newest record is
            // taken as today. Each later step consumes the next older record only if its date is
            // exactly the day before preDateText. Otherwise it adds 0 for the gap and moves
            // preDateText back a day without consuming, so records for day D and D-2 give D's
            // minutes, then 0, then D-2's minutes.
            int timeListIndex = 0;
            while (true) {
                if (timeListIndex == 0) {
                    // 첫번째 데이터인 경우
                    timeAmountList.add(Integer.parseInt(timeMinuteList.get(timeMinuteList.size() - 1).split("/")[1]) / 1000 / 60);
                    preDateText = timeMinuteList.get(timeMinuteList.size() - 1).split("/")[0];
                    timeListIndex++;
                } else {
                    // 중간 데이터인 경우
                    if (timeMinuteList.size() >= timeListIndex + 1) {
                        GLLog.d("add time amount");
                        GLLog.d("beforeDate : " +preDateText);
                        GLLog.d("equals? : " + timeMinuteList.get(timeMinuteList.size() - 1 - timeListIndex).split("/")[0]);
                        if (preDateText.equals(GLUtils.getNextDate(timeMinuteList.get(timeMinuteList.size() - 1 - timeListIndex).split("/")[0]))) {
                            // 앞선 날짜가 다음날인 경우 그대로 날짜추가
                            GLLog.d("add time amount : there is tomorrow data");
                            timeAmountList.add(Integer.parseInt(timeMinuteList.get(timeMinuteList.size() - 1 - timeListIndex).split("/")[1]) / 1000 / 60);
                            preDateText = timeMinuteList.get(timeMinuteList.size() - 1 - timeListIndex).split("/")[0];
                            timeListIndex++;
                        } else {
                            // 앞선 날짜가 다음날이 아닌경우
                            timeAmountList.add(0);
                            preDateText = GLUtils.getYesterdayDate(preDateText);
                        }
                    } else {
                        // 끝에 도달한 경우
                        timeAmountList.add(0);
                        preDateText = GLUtils.getYesterdayDate(preDateText);
                    }
                }

                // 8개 채워지면 루프 빠져나감
                if (timeAmountList.size() == 8) {
                    break;
                }
            }

            int maxHeight = 0;
            for (int i = 0; i < timeAmountList.size(); i++) {
                if (timeAmountList.get(i) >= maxHeight) {
                    maxHeight = timeAmountList.get(i);
                }
            }

            GLLog.e("timeAmount1 : " + timeAmountList.toString());
            // Reversing puts the oldest day at index 0 and today at index 7, matching the order of
            // dateList.
            Collections.reverse(timeAmountList);
            GLLog.e("timeAmount2 : " + timeAmountList.toString());

            setWeeklyGraphData(dateList, timeAmountList);


            // Index 0 is the day one week before today and index 7 is today; both share the
            // weekday label dateList.get(7).
            ArrayList<Integer> compareList = new ArrayList<>();
            compareList.add(timeAmountList.get(timeAmountList.size() - 8));
            compareList.add(timeAmountList.get(timeAmountList.size() - 1));
            setCompareDayGraphData(dateList.get(7), compareList);

            // The averages are computed from the raw records rather than the eight-day list.
            setCompareWeeklyAvgGraphData(timeMinuteList);
        }

        // 시작하기 클릭리스너
        mBinding.startAlarmImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag is set before navigating, so it is already true when
                // MainActivity is created.
                GLEnvironments.isGoAlarmYn = true;
                goToMainActivity();
            }
        });

        // 배너 설정
        Glide.with(this).load(GLEnvironments.배너이미지유알엘).into(mBinding.bannerImageview);

        // The banner opens GLEnvironments.배너링크유알엘 in an ACTION_VIEW activity only when
        // GLUtils.isEmpty reports it non-empty, and logs the Firebase event first.
        mBinding.bannerImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GLUtils.isEmpty(GLEnvironments.배너링크유알엘)) {
                    GLUtils.addFireBaseEvent(GraphActyivity.this, "click_graph_banner");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GLEnvironments.배너링크유알엘));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shared exit for the close button, back key and start button: starts MainActivity with a
     * slide transition and finishes this activity so it does not stay on the back stack.
     */
    private void goToMainActivity() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);

        finish();
    }

    /**
     * Fills eight bars from index 0 (oldest) to 7 (today), so both lists need at least eight
     * entries or get() throws. Heights are 110 × value / max with integer division, e.g. max 120
     * and value 60 give 55, before GLUtils.getDP. Only the last bar also sets the one-line total
     * in todayTimeTextview.
     */
    private void setWeeklyGraphData(ArrayList<String> dateList, ArrayList<Integer> timeAmountList) {

        int maxHeight = 0;
        for (int i = 0; i < 8; i++) {
            if (timeAmountList.get(i) >= maxHeight) {
                maxHeight = timeAmountList.get(i);
            }

            // Each index writes its own pair of bound text views; cases 0 to 7 differ only in
            // which views they target.
            switch (i) {
                case 0:
                    mBinding.usedTimeTextview1.setText(getMinuteToTimeString(timeAmountList.get(i)));
                    mBinding.usedDayTextview1.setText(dateList.get(i));
                    break;
                case 1:
                    mBinding.usedTimeTextview2.setText(getMinuteToTimeString(timeAmountList.get(i)));
                    mBinding.usedDayTextview2.setText(dateList.get(i));
                    break;
                case 2:
                    mBinding.usedTimeTextview3.setText(getMinuteToTimeString(timeAmountList.get(i)));
                    mBinding.usedDayTextview3.setText(dateList.get(i));
                    break;
                case 3:
                    mBinding.usedTimeTextview4.setText(getMinuteToTimeString(timeAmountList.get(3)));
                    mBinding.usedDayTextview4.setText(dateList.get(3));
                    break;
                case 4:
                    mBinding.usedTimeTextview5.setText(getMinuteToTimeString(timeAmountList.get(4)));
                    mBinding.usedDayTextview5.setText(dateList.get(4));
                    break;
                case 5:
                    mBinding.usedTimeTextview6.setText(getMinuteToTimeString(timeAmountList.get(5)));
                    mBinding.usedDayTextview6.setText(dateList.get(5));
                    break;
                case 6:
                    mBinding.usedTimeTextview7.setText(getMinuteToTimeString(timeAmountList.get(6)));
                    mBinding.usedDayTextview7.setText(dateList.get(6));
                    break;
                case 7:
                    mBinding.usedTimeTextview8.setText(getMinuteToTimeString(timeAmountList.get(7)));
                    mBinding.usedDayTextview8.setText(dateList.get(7));

                    mBinding.todayTimeTextview.setText(getMinuteToTimeString2(timeAmountList.get(7)));
                    break;
            }
        }

        // All-zero input would divide by zero here; using 1 instead makes every bar height 0.
        if (maxHeight == 0) maxHeight = 1;

        View view1 = mBinding.usedTimeBarView1;
        ViewGroup.LayoutParams params1 = view1.getLayoutParams();
        params1.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(0) / maxHeight));
        view1.setLayoutParams(params1);

        View view2 = mBinding.usedTimeBarView2;
        ViewGroup.LayoutParams params2 = view2.getLayoutParams();
        params2.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(1) / maxHeight));
        view2.setLayoutParams(params2);

        View view3 = mBinding.usedTimeBarView3;
        ViewGroup.LayoutParams params3 = view3.getLayoutParams();
        params3.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(2) / maxHeight));
        view3.setLayoutParams(params3);

        View view4 = mBinding.usedTimeBarView4;
        ViewGroup.LayoutParams params4 = view4.getLayoutParams();
        params4.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(3) / maxHeight));
        view4.setLayoutParams(params4);

        View view5 = mBinding.usedTimeBarView5;
        ViewGroup.LayoutParams params5 = view5.getLayoutParams();
        params5.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(4) / maxHeight));
        view5.setLayoutParams(params5);

        View view6 = mBinding.usedTimeBarView6;
        ViewGroup.LayoutParams params6 = view6.getLayoutParams();
        params6.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(5) / maxHeight));
        view6.setLayoutParams(params6);

        View view7 = mBinding.usedTimeBarView7;
        ViewGroup.LayoutParams params7 = view7.getLayoutParams();
        params7.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(6) / maxHeight));
        view7.setLayoutParams(params7);

        View view8 = mBinding.usedTimeBarView8;
        ViewGroup.LayoutParams params8 = view8.getLayoutParams();
        params8.height = GLUtils.getDP(this, (MAX_WEEKLY_GRAPH_HEIGHT * timeAmountList.get(7) / maxHeight));
        view8.setLayoutParams(params8);
    }

    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    /**
     * Two bars: index 0 is last week's same weekday and index 1 is today, both labelled with yoil.
     * The header and difference texts are rewritten on both passes of the loop, and the second
     * pass's text is what remains.
     */
    private void setCompareDayGraphData(String yoil, ArrayList<Integer> amountList) {

        int maxHeight = 0;
        for (int i = 0; i < 2; i++) {
            if (amountList.get(i) >= maxHeight) {
                maxHeight = amountList.get(i);
            }

            if (i == 0) {
                mBinding.beforeUsedTimeTextview1.setText(getMinuteToTimeString(amountList.get(i)));
                mBinding.beforeUsedDayTextview1.setText(yoil);
            } else {
                mBinding.beforeUsedTimeTextview2.setText(getMinuteToTimeString(amountList.get(i)));
                mBinding.beforeUsedDayTextview2.setText(yoil);
            }

            mBinding.compareLastWeekYoilTextview.setText("지난 " + yoil + "요일 보다");

            if (amountList.get(0).intValue() != amountList.get(1).intValue()) {
                String resultText = "";

                // Difference is today minus last week, formatted on one line: 30 then 95 gives 65
                // and 오늘은 +1시간5분. A negative difference never reaches the formatter's hour branch,
                // so 95 then 30 prints 오늘은 -65분.
                long tmpLong = amountList.get(1) - amountList.get(0);

                if (amountList.get(1) > amountList.get(0)) {
                    resultText = "오늘은 +" + getMinuteToTimeString2(tmpLong);
                } else {
                    resultText = "오늘은 " + getMinuteToTimeString2(tmpLong);
                }

                mBinding.compareLastWeekDayTextview.setText(resultText);
            } else {
                mBinding.compareLastWeekDayTextview.setText("오늘은 +0분");
            }
        }

        // Same division-by-zero guard as the weekly chart; an all-zero pair draws two zero-height
        // bars.
        if (maxHeight == 0) maxHeight = 1;

        View view1 = mBinding.beforeUsedTimeBarView1;
        ViewGroup.LayoutParams params1 = view1.getLayoutParams();
        params1.height = GLUtils.getDP(this, MAX_COMPARE_GRAPH_HEIGHT * amountList.get(0) / maxHeight);
        view1.setLayoutParams(params1);

        View view2 = mBinding.beforeUsedTimeBarView2;
        ViewGroup.LayoutParams params2 = view2.getLayoutParams();
        params2.height = GLUtils.getDP(this, MAX_COMPARE_GRAPH_HEIGHT * amountList.get(1) / maxHeight);
        view2.setLayoutParams(params2);
    }

    /**
     * Averages in minutes, matching each record's first field as dd-MM-yyyy. This week sums
     * records from today back to Sunday and divides by the day-of-week number (1 for Sunday to 7
     * for Saturday). Last week sums the seven days before that and divides by 7.
     */
    private void setCompareWeeklyAvgGraphData(List<String> list) {

        ArrayList<Float> avgList = new ArrayList<>();

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String nowDate = dateFormat.format(date);
        int yoil = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        GLLog.e("요일넘버 : " + yoil);
        GLLog.e("날짜 : " + nowDate);

        // 이번주 평균
        float timeSum = 0f;
        // For each of the yoil days, scans only the newest seven records, so a date that appears
        // twice among them is counted twice. After this loop nowDate is the Saturday before this
        // week's Sunday, where the next loop starts.
        for (int i = yoil; i > 0; i--) {
            for(int j = list.size() - 1; j > list.size() - 8; j--) {
                if (j >= 0) {
                    if (nowDate.equals(list.get(j).split("/")[0])) {
                        GLLog.i("이번주 날짜 " + nowDate);
                        timeSum += Long.parseLong(list.get(j).split("/")[1]);
                        GLLog.i("시간 총량 " + timeSum);
                        GLLog.i("시간 총 분 " + getMinuteToTimeString((timeSum / 1000f / 60f) / yoil));
                    }
                }
            }

            nowDate = GLUtils.getYesterdayDate(nowDate);
        }

        // 지난주 평균
        float timeSum2 = 0f;
        // Steps seven days back from that Saturday, scanning only the newest fourteen records.
        for (int i = 7; i > 0; i--) {
            for(int j = list.size() - 1; j > list.size() - 15; j--) {
                if (j >= 0) {
                    if (nowDate.equals(list.get(j).split("/")[0])) {
                        GLLog.e("지난 주 날짜 " + nowDate);
                        timeSum2 += Long.parseLong(list.get(j).split("/")[1]);
                        GLLog.e("지난 주 시간 총량 " + timeSum2);
                        GLLog.e("지난 주 시간 총 분 " + getMinuteToTimeString((timeSum2 / 1000f / 60f) / 7f));
                    }
                }
            }

            nowDate = GLUtils.getYesterdayDate(nowDate);
        }

        // Index 0 is last week's average and index 1 is this week's; e.g. 1,440,000 ms by a
        // Wednesday (day 4) gives 24 / 4 = 6.0 minutes.
        avgList.add((timeSum2 / 1000f / 60f) / 7f);
        avgList.add((timeSum / 1000f / 60f) / yoil);

        float maxHeight = 0f;
        for (int i = 0; i < 2; i++) {
            if (avgList.get(i) >= maxHeight) {
                maxHeight = avgList.get(i);
            }

            if (i == 0) {
                mBinding.avgUsedTimeTextview1.setText(getMinuteToTimeString(avgList.get(i)));
            } else {
                mBinding.avgUsedTimeTextview2.setText(getMinuteToTimeString(avgList.get(i)));
            }
        }

        // When both averages are zero, both bars are drawn at the full 80 rather than at 0.
        if (maxHeight == 0f) {
            View view1 = mBinding.avgUsedTimeBarView1;
            ViewGroup.LayoutParams params1 = view1.getLayoutParams();
            params1.height = GLUtils.getDP(this, MAX_COMPARE_GRAPH_HEIGHT * 1000 / 1000f);
            view1.setLayoutParams(params1);

            View view2 = mBinding.avgUsedTimeBarView2;
            ViewGroup.LayoutParams params2 = view2.getLayoutParams();
            params2.height = GLUtils.getDP(this, MAX_COMPARE_GRAPH_HEIGHT * 1000 / 1000f);
            view2.setLayoutParams(params2);
        } else {
            View view1 = mBinding.avgUsedTimeBarView1;
            ViewGroup.LayoutParams params1 = view1.getLayoutParams();
            // Float scaling: the larger average gets exactly 80 and the other a proportional
            // share.
            params1.height = GLUtils.getDP(this, MAX_COMPARE_GRAPH_HEIGHT * avgList.get(0) / maxHeight);
            view1.setLayoutParams(params1);

            View view2 = mBinding.avgUsedTimeBarView2;
            ViewGroup.LayoutParams params2 = view2.getLayoutParams();
            params2.height = GLUtils.getDP(this, MAX_COMPARE_GRAPH_HEIGHT * avgList.get(1) / maxHeight);
            view2.setLayoutParams(params2);
        }

        // Compares the floats exactly, and the difference uses the float formatter. With 6.0 this
        // week and 2.5 last week the difference is 3.5, truncated to 3, so the text reads 오늘은 +3분.
        if (avgList.get(0).floatValue() != avgList.get(1).floatValue()) {
            String resultText = "";

            float tmpLong = avgList.get(1) - avgList.get(0);

            if (avgList.get(1) > avgList.get(0)) {
                resultText = "오늘은 +" + getMinuteToTimeString(tmpLong);
            } else {
                resultText = "오늘은 " + getMinuteToTimeString(tmpLong);
            }

            mBinding.compareLastWeekAvgTextview.setText(resultText);
        } else {
            mBinding.compareLastWeekAvgTextview.setText("오늘은 +00분");
        }
    }

    /**
     * Splits minutes into hours and a remainder, with a line break between them for the bar
     * labels: 135 gives 2시간 then 15분 on the next line, 120 gives 2시간, and 45 gives 45분. Integer
     * arguments resolve to this overload over the float one.
     */
    private String getMinuteToTimeString(long minuteData) {

        long hour = 0;
        long minute = minuteData;
        if (minuteData >= 60) {
            hour = minuteData / 60;
            minute = minuteData - (hour * 60);
        }

        if (hour == 0) {
            return minute + "분";
        } else if (minute == 0 && hour != 0) {
            return hour + "시간";
        } else {
            return hour + "시간\n" + minute + "분";
        }
    }

    /**
     * Same split for fractional minutes. Below one minute, one decimal is kept via %.1f in the
     * default locale, so 0.4 gives 0.4분 and 0.04 gives 0분. At one minute or more the minutes are
     * truncated, so 125.7 gives 2시간 then 5분.
     */
    private String getMinuteToTimeString(float minuteData) {

        long hour = 0;
        float minute = minuteData;
        if (minuteData >= 60) {
            hour = (long) (minuteData / 60f);
            minute = minuteData - (hour * 60);
        }

        String string = "";
        if (minute < 1) {
            string = String.format("%.1f", minute);
        } else {
            string = (int) minute + "";
        }
        if ("0.0".equals(string)) {
            string = "0";
        }

        if (hour == 0) {
            return string + "분";
        } else if (minute == 0 && hour != 0) {
            return hour + "시간";
        } else {
            return hour + "시간\n" + string + "분";
        }
    }

    /**
     * Single-line variant for headline totals and the same-weekday difference: 135 gives 2시간15분.
     */
    private String getMinuteToTimeString2(long minuteData) {

        long hour = 0;
        long minute = minuteData;
        if (minuteData >= 60) {
            hour = minuteData / 60;
            minute = minuteData - (hour * 60);
        }

        if (hour == 0) {
            return minute + "분";
        } else if (minute == 0 && hour != 0) {
            return hour + "시간";
        } else {
            return hour + "시간" + minute + "분";
        }
    }

    /**
     * Maps a day number to a weekday label with period 7, where 1 is Sunday and 0, 7 and -7 are
     * Saturday. This covers the -7 to 7 range that todayDate - 7 through todayDate produces for
     * day numbers 0 to 7; any other value returns an empty string.
     */
    private String changeNumberToYoil(int yoil) {

        String result = "";

        switch (yoil) {
            case -7:
                result = "토";
                break;
            case -6:
                result = "일";
                break;
            case -5:
                result = "월";
                break;
            case -4:
                result = "화";
                break;
            case -3:
                result = "수";
                break;
            case -2:
                result = "목";
                break;
            case -1:
                result = "금";
                break;
            case 0:
                result = "토";
                break;
            case 1:
                result = "일";
                break;
            case 2:
                result = "월";
                break;
            case 3:
                result = "화";
                break;
            case 4:
                result = "수";
                break;
            case 5:
                result = "목";
                break;
            case 6:
                result = "금";
                break;
            case 7:
                result = "토";
                break;
        }

        return result;
    }
}
