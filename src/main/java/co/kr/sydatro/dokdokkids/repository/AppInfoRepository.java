/*
 * Repository bound to a view model that holds one string, tt; Lombok generates its accessors,
 * equality and toString.
 */
package co.kr.sydatro.dokdokkids.repository;

import co.kr.sydatro.dokdokkids.common.CommonVMDao;
import co.kr.sydatro.dokdokkids.common.CommonViewModel;

import lombok.Data;

@Data
public class AppInfoRepository extends CommonVMDao {
    String tt;

    public AppInfoRepository(CommonViewModel mViewModel){
        super(mViewModel);
    }
}
