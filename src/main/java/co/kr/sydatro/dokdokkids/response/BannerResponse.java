/*
 * Gson model for the banner list reply: a top-level alringBanner array whose elements map by name
 * onto AlringBanner. Lombok's generated getters are what AlingBannerRepository reads.
 */
package co.kr.sydatro.dokdokkids.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 배너 응답 값
 */
@Data
public class BannerResponse {

    @Expose
    @SerializedName("alringBanner")
    public List<AlringBanner> alringBanner = null;

    @Data
    public class AlringBanner {
        @Expose
        @SerializedName("mainNo")
        private Integer mainNo;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("contents")
        private String contents;
        @Expose
        @SerializedName("picUrl")
        private String picUrl;
        @Expose
        @SerializedName("linkUrl")
        private String linkUrl;
        @Expose
        @SerializedName("showYn")
        private Integer showYn;
    }
}
