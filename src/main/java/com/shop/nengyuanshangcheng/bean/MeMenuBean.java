/*
 * Holds a menu list under data.routine_my_menus, whose entries can either be set reflectively or
 * built directly through the constructor.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 我的菜单
 */
public class MeMenuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RoutineMyMenusBean> routine_my_menus;

        public List<RoutineMyMenusBean> getRoutine_my_menus() {
            return routine_my_menus;
        }

        public static class RoutineMyMenusBean {
            private String name;
            private String type;
            private String pic;
            private int photo;

            /**
             * The constructor sets name, type and photo but not pic, so entries built this way
             * return null from getPic(); entries set reflectively may carry pic and leave photo at
             * 0.
             */
            public RoutineMyMenusBean(String name, String type, int photo) {
                this.name = name;
                this.type = type;
                this.photo = photo;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getPic() {
                return pic;
            }

            public int getPhoto() {
                return photo;
            }
        }
    }
}
